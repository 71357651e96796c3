package us.zoom.proguard

/**
 * Stand-in for the meeting chat plug-in's message callback (not in this tree). The engine is not here, so none is called.
 */
interface PluginChatCallback {
    fun onChatMessageReceived(confInstInfo: ConfInstInfo2, isSelfSend: Boolean, msgID: String, sender: Long, senderDisplayName: String, receiver: Long, receiverDisplayName: String, content: String, time: Long) {}
}
