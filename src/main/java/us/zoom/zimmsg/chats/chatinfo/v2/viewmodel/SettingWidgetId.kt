/*
 * Maps numeric codes to settings widgets, and any unlisted code falls back to Unknown (-1).
 */
package us.zoom.zimmsg.chats.chatinfo.v2.viewmodel

/**
 * Type of the settings widget represent by the widget.
 */
enum class SettingWidgetId(val code: Int) {
    HeaderChannelLike(0),
    HeaderProfile(1),
    HeaderMeetingChat(2),
    MeetingDetail(3),
    Members(4),
    Resources(5),
    /**
     * AssignNewOwner is declared out of code order, so the entries order differs from the code
     * order.
     */
    AssignNewOwner(12),
    CreateEmail(6),
    Integrations(7),
    PermissionSettings(8),
    Notifications(9),
    ClearHistory(10),
    DangerZone(11),

    Unknown(-1),
    ;

    companion object {
        /**
         * fromCode(12) gives AssignNewOwner, while fromCode(13) gives Unknown.
         */
        fun fromCode(value: Int): SettingWidgetId = SettingWidgetId.entries.firstOrNull { it.code == value }
            ?: Unknown
    }
}
