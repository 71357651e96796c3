package us.zoom.proguard


/**
 * Stand-in for the meeting SDK's FileStreamDownloadObserver (not in this tree): the observer that ZmFileStreamDownloadUISink hands
 * the engine's events to, with the callbacks it makes (each ignored unless an observer overrides it).
 */
interface FileStreamDownloadObserver {
    fun onStreamDownloadStarted(chatType: Int, reqId: String, sessionId: String, messageId: String, fileIndex: Long) {}
    fun onStreamDownloadData(chatType: Int, reqId: String, sessionId: String, messageId: String, fileIndex: Long, offset: Long, isFinalChunk: Boolean, data: ByteArray?) {}
    fun onStreamDownloadProgress(chatType: Int, reqId: String, sessionId: String, messageId: String, fileIndex: Long, ratio: Int, received: Long, total: Long) {}
    fun onStreamDownloadCompleted(chatType: Int, reqId: String, sessionId: String, messageId: String, fileIndex: Long, reason: Int, returnCode: Int, data: ByteArray?) {}
}
