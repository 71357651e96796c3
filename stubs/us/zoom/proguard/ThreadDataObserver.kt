package us.zoom.proguard

/**
 * Stand-in for the messaging SDK's thread-data observer (not in this tree): the observer that
 * ZmThreadDataUISink hands the engine's thread and emoji-count events to (each ignored unless an
 * observer overrides it).
 */
interface ThreadDataObserver {
    fun emojiCountInfoLoadedFromDB(chatType: Int, channel: String?) {}
    fun fetchEmojiCountInfo(chatType: Int, xmsReqId: String?, channel: String?, msgs: List<String>?, success: Boolean) {}
    fun fetchEmojiDetailInfo(chatType: Int, xmsReqId: String?, channel: String?, msg: String?, emoji: String?, success: Boolean) {}
    fun onGetCommentData(chatType: Int, data: ByteArray?) {}
    fun onGetThreadData(chatType: Int, data: ByteArray?) {}
    fun onMSGDBExistence(chatType: Int, reqId: String?, channel: String?, msg: String?, exist: Boolean) {}
    fun onMessageEmojiInfoUpdated(chatType: Int, channel: String?, msg: String?) {}
    fun onSyncThreadCommentCount(chatType: Int, reqId: String?, channel: String?, msgs: List<String>?, success: Boolean) {}
    fun onThreadContextSynced(chatType: Int, channel: String?, threadId: String?, xmsReqId: String?) {}
    fun onThreadContextUpdate(chatType: Int, channel: String?, threadId: String?) {}
}
