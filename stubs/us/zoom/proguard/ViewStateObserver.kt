package us.zoom.proguard

/**
 * Stand-in for the team chat's load state callbacks (not in this tree): what a screen does when a list load
 * succeeds with data, succeeds empty, fails (code, message, cause) or makes progress; each does nothing until the
 * screen sets it.
 */
class ViewStateObserver<T> {
    var onSuccess: (T) -> Unit = {}
    var onEmpty: () -> Unit = {}
    var onError: (Int?, String?, Throwable?) -> Unit = { _, _, _ -> }
    var onProgress: (Float) -> Unit = {}
}
