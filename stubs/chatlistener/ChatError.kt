package chatlistener

/** Stand-in for the live-chat SDK's chat-listener error (the SDK's core is not in this tree): a message for the app's chat listener. */
sealed class ChatError(val message: String) {
    class Custom(message: String) : ChatError(message)
}
