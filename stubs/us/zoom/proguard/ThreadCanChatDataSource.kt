package us.zoom.proguard

/**
 * Stand-in for the team chat's answer to "may I write here" (not in this tree): whether one may post in a session,
 * and whether one may reply in its threads.
 */
class ThreadCanChatDataSource(private val canChat: Boolean, private val canReply: Boolean) {
    fun canChat(): Boolean = canChat

    fun canReply(): Boolean = canReply
}
