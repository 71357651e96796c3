package us.zoom.proguard

/** Stand-in for the chat list's row store (not in this tree): the loaded chat rows by session id. */
class ChatDataStore {
    private val sessions = LinkedHashMap<String, ChatListItem>()

    fun findSession(sessionId: String): ChatListItem? = sessions[sessionId]
}
