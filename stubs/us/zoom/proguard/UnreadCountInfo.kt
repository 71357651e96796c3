package us.zoom.proguard

/**
 * Stand-in for the team chat's unread count notice (not in this tree): a tab's unread and newly read message counts
 * and whether a chat in it is marked unread.
 */
class UnreadCountInfo(
    val tabKey: String,
    val unreadCount: Int,
    val readCount: Int,
    val isMarkedUnread: Boolean,
)
