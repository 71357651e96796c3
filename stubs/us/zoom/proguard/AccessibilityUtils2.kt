package us.zoom.proguard

/**
 * Stand-in for the SDK build's shrunk message helper (not in this tree): whether a message takes reactions (once the
 * server holds it, so it has a server message id) and whether its preview over a menu leaves out the sender's title
 * (for one's own message).
 */
object AccessibilityUtils2 {
    @JvmStatic
    fun supportsReaction(messageItem: MessageItem): Boolean = !messageItem.serverMessageId.isNullOrEmpty()

    @JvmStatic
    fun shouldHideTitle(messageItem: MessageItem): Boolean = messageItem.isSentByMe
}
