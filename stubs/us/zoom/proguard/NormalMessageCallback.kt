package us.zoom.proguard


/**
 * Stand-in for the meeting SDK's NormalMessageCallback (not in this tree): the observer that ZmNormalMessageUISink hands
 * the engine's events to, with the callbacks it makes (each ignored unless an observer overrides it).
 */
interface NormalMessageCallback {
    fun onFetchHistoryFromAllSessionsResult(chatType: Int, progressInfoBytes: ByteArray) {}
    fun onFetchOriginalMessage(chatType: Int, errorCode: Int, timeStamp: Long, sessionId: String?, messageId: String?) {}
    fun onSendMessageForCmcResult(chatType: Int, xmppCode: Int, sessionId: String, messageId: String) {}
}
