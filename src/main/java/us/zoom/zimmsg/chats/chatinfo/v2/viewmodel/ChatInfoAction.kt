package us.zoom.zimmsg.chats.chatinfo.v2.viewmodel

/**
 * Chat info action, identified by a numeric code.
 */
sealed class ChatInfoAction(val code: Int) {
    /**
     * Setting action to show/hide the unread badge.
     */
    data class SetShowUnreadBadge(val enabled: Boolean) : ChatInfoAction(4)

    /**
     * Setting action to switch the current session to mute/unmute.
     */
    data class SetMuteSession(val muted: Boolean) : ChatInfoAction(5)

    /**
     * Action to clear the history, carrying a marker text.
     */
    data class ClearHistory(val markerText: String) : ChatInfoAction(2)

    /**
     * Widget action of the channel-like header.
     */
    object HeaderChannelLikeAction : ChatInfoAction(0)


    /**
     * Widget action of the header to display the profile page.
     */
    object HeaderProfileAction : ChatInfoAction(1)

    /**
     * Widget action of the meeting detail.
     */
    object MeetingDetailAction : ChatInfoAction(3)

    /**
     * Widget action of the create email option.
     */
    object CreateEmailAction : ChatInfoAction(6)

    /**
     * Widget action of the apps and integrations of the session.
     */
    object IntegrationsAction : ChatInfoAction(7)

    /**
     * Widget action of the permission settings.
     */
    object PermissionSettingsAction : ChatInfoAction(8)

    /**
     * Widget action of the notifications.
     */
    object NotificationsAction : ChatInfoAction(9)

    /**
     * Widget action to clear the chat history.
     */
    object ClearHistoryAction : ChatInfoAction(10)

    /**
     * Widget action for Danger Zone.
     */
    object DangerZoneAction : ChatInfoAction(11)

    /**
     * Widget action for assigning a new owner.
     */
    object AssignNewOwnerAction : ChatInfoAction(12)

    /**
     * An unknown action.
     */
    object UnknownAction : ChatInfoAction(13)
}
