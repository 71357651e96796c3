package listener

/** Stand-in for the live-chat SDK's listener error (the SDK's core is not in this tree): a failure told to the app's chat listener. */
sealed class ListenerError(val message: String) {
    class Failure(message: String) : ListenerError(message)
}
