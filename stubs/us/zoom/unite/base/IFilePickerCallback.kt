package us.zoom.unite.base

/**
 * Stand-in for the unite base's file-picker callback (not in this tree): what a file picker hands
 * back, a result code (0 when files were chosen) and the chosen files.
 */
fun interface IFilePickerCallback {
    fun onPick(code: Int, fileList: List<UnifyWebviewFileInfo>?)
}
