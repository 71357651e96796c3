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

    /** Sets the success callback, the form the tab bar controller writes. */
    fun onSuccess(block: (T) -> Unit) {
        onSuccess = block
    }

    /** Sets the error callback, the form the tab bar controller writes. */
    fun onFailed(block: (Int?, String?, Throwable?) -> Unit) {
        onError = block
    }
}
