package us.zoom.proguard


/**
 * Stand-in for the meeting SDK's ForwardMessageObserver (not in this tree): the observer that ZmForwardMessageUISink hands
 * the engine's events to, with the callbacks it makes (each ignored unless an observer overrides it).
 */
interface ForwardMessageObserver {
    fun onForwardMessagesStatus(chatType: Int, isRobot: Boolean, sessionId: String, msgId: String, status: Int) {}
    fun onPopupTeamChatForwardMsgDialog(chatType: Int, sessionId: String, msgId: String) {}
    fun onFetchForwardedMessages(chatType: Int, sessionId: String, noteMsgId: String, reqId: String, forwardedMsgIds: Array<String>) {}
    fun onFetchOriginalMessages(chatType: Int, sessionId: String, noteMsgId: String, forwardedMsgIds: Array<String>) {}
}
