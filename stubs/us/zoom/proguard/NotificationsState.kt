package us.zoom.proguard

// Written for this project from the chat info view model that maps the messaging engine's state into it (ChatInfoViewModel):
// the notifications section: the notify type, the unread badge, the mute switch and the one-to-one options.
data class NotificationsState(
    val notifyType: Int = 0,
    val showUnreadBadge: Boolean = false,
    val muteSession: Boolean = false,
    val oneToOneNotifications: OneToOneNotifications? = null,
)
