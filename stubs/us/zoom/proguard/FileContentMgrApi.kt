/*
 * Declares the file-content manager's calls as an interface with no bodies, so any behavior comes
 * from whatever class implements it. Each method takes a native handle as its first argument, then
 * file or message ids, paths or file handles, and returns a string, byte array, long handle, flag
 * or option number.
 */
package us.zoom.proguard

/**
 * Stand-in for the messaging SDK's file-content manager (not in this tree): the native API that
 * FileContentMgrNative implements, with the methods it declares.
 */
interface FileContentMgrApi {
    fun uploadFile(nativeHandle: Long, filePath: String): String?
    fun getAllFileWithMsgID(nativeHandle: Long, sessionId: String, messageID: String): ByteArray?
    fun getFileWithWebFileID(nativeHandle: Long, webFileID: String?): Long
    fun downloadPreviewAttachment(nativeHandle: Long, fileID: String): String?
    fun queryDownloadedFilesTotalSize(nativeHandle: Long): Boolean
    fun isFileFormatValid(nativeHandle: Long, filePath: String): Boolean
    fun downloadImgPreview(nativeHandle: Long, fileid: String): String?
    fun getFileWithMsgIDAndFileIndex(nativeHandle: Long, sessionId: String, messageID: String, fileIndex: Long): Long
    fun renameFileByWebFileID(nativeHandle: Long, fileId: String?, newName: String?): String?
    fun deleteFileByWebFileID(nativeHandle: Long, webFileID: String?): ByteArray?
    fun cancelFileTransfer(nativeHandle: Long, reqId: String?, webFileID: String?): Boolean
    fun getFileContentMgmtOption(nativeHandle: Long): Int
    fun isFileTransferAllowed(nativeHandle: Long, contactJid: String): Boolean
    fun getMaxRawFileViewSizeInByte(nativeHandle: Long): Long
    fun isFileViewDisabled(nativeHandle: Long): Boolean
    fun downloadFile(nativeHandle: Long, fileID: String, localPath: String, rebuildConnection: Boolean, isManual: Boolean): String?
    fun isFileAllowedDownloadToLocalDevice(nativeHandle: Long): Boolean
    fun destroyFileObject(nativeHandle: Long, fileHandle: Long)
    fun getFileViewOptionByFileObj(nativeHandle: Long, zoomFileHandle: Long): Int
    fun isFileAllowPreviewWithoutDownloadInMeetingChat(nativeHandle: Long, zoomFileHandle: Long): Int
    fun isFileHaveViewAccess(nativeHandle: Long, zoomFileHandle: Long): Boolean
    fun forwardFileMessageWithNote(nativeHandle: Long, sessionId: String?, messageID: String?, to: String?, note: String, isSharedMsg: Boolean, isEnableForwardMsgFlag: Boolean): ByteArray?
    fun isInternalSpecialFile(nativeHandle: Long, zoomFileHandle: Long): Boolean
    fun isFileFormatCheckResourceReady(nativeHandle: Long): Boolean
    fun isFileTypeRestrictionEnabled(nativeHandle: Long): Boolean
    fun getMaxRawFileViewSizeInByteForExt(nativeHandle: Long): Long
    fun shareFileWithNote(nativeHandle: Long, fileID: String, sharee: String, note: String?, isSharedMsg: Boolean, isEnableForwardMsgFlag: Boolean): ByteArray?
    fun forwardFileMessage(nativeHandle: Long, sessionID: String?, msgID: String?, to: String?, isForwardMsg: Boolean): String?
    fun shareFile(nativeHandle: Long, fileID: String, sharees: String, isForwardMsg: Boolean): String?
    fun unshareFile(nativeHandle: Long, fileID: String, sharees: List<String>): ByteArray?
    fun syncFileInfoByFileID(nativeHandle: Long, fileID: String?): String?
    fun queryDownloadedFilesInfo(nativeHandle: Long): Boolean
    fun isE2ECheckFileFormatEnabled(nativeHandle: Long): Boolean
    fun is3rdStorageForDMAndMUCEnabled(nativeHandle: Long): Boolean
    fun uploadFileTo3rdFileStorage(nativeHandle: Long, param: ByteArray?): String?
    fun isFileTypeAllowedViewInChat(nativeHandle: Long, fileSuffix: String, isExternal: Boolean): Boolean
    fun getFileViewOptionByType(nativeHandle: Long, fileSuffix: String, senderJid: String): Int
    fun cleanupDownloadedFilesInfo(nativeHandle: Long): Boolean
    fun isFileHaveShareAccess(nativeHandle: Long, zoomFileHandle: Long): Boolean
    fun isFileCanShareToSession(nativeHandle: Long, zoomFileHandle: Long, share2SessionId: String): Int
}
