package session

/**
 * Stand-in for the live-chat SDK's session state (the SDK's core is not in this tree): the chat
 * that the chat screen shows now (`currentChatId`, null while none is open).
 */
class ChatSessionState private constructor() {
    @Volatile
    var currentChatId: String? = null

    companion object {
        private val instance = ChatSessionState()

        @JvmStatic
        fun getInstance(): ChatSessionState = instance
    }
}
