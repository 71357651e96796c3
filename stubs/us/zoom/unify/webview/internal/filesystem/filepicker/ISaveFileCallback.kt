package us.zoom.unify.webview.internal.filesystem.filepicker

/**
 * Stand-in for the unify web view's save callback (not in this tree): whether a file was saved,
 * and where.
 */
fun interface ISaveFileCallback {
    fun onSaveComplete(success: Boolean, filePath: String?)
}
