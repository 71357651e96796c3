package us.zoom.proguard

/**
 * Stand-in for the phone's chat-mail draft listener type (not in this tree): told when the chat-mail manager creates
 * or discards a draft, and when a group draft is added or removed.
 */
interface ChatMailEventListener {
    fun onDraftCreated()
    fun onDraftDiscarded()
    fun onGroupDraftCreated(groupId: String)
    fun onGroupDraftDiscarded(groupId: String)
}
