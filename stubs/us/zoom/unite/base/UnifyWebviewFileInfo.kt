package us.zoom.unite.base

/**
 * Stand-in for the unite base's file entry (not in this tree): a file handed to a web page, by name,
 * path (or content URI) and size in bytes (-1 when not known).
 */
data class UnifyWebviewFileInfo(val fileName: String, val filePath: String, val fileSize: Long)
