package us.zoom.proguard

/**
 * Stand-in for the messaging SDK's incoming-message callback (not in this tree). The engine is not here, so none is called.
 */
interface ChatMessageCallback {
    fun onMessageReceived(chatType: Int, sessionID: String, senderJid: String, messageId: String) {}
}
