package tasks

/**
 * Stand-in for the live-chat SDK's disconnect task (the SDK's core is not in this tree), which the
 * end-chat dialog (`EndChatDialogListener`) starts for a chat that no operator has taken yet: on its
 * own thread, ends the visitor's chat on screen (`ChatStatusTask.endChatOnScreen`). [flag] is as its one caller
 * gives it (false); the server stand-in keeps one kind of end, so nothing reads it.
 */
class ChatDisconnectTask(private val visitorId: String?, @JvmField val flag: Boolean) : Thread() {
    override fun run() = ChatStatusTask.endChatOnScreen(visitorId)
}
