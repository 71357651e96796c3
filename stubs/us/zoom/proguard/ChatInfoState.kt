package us.zoom.proguard

import us.zoom.zimmsg.chats.chatinfo.v2.viewmodel.SessionType
import us.zoom.zimmsg.chats.chatinfo.v2.viewmodel.UserRole

// Written for this project from the chat info view model that maps the messaging engine's state into it (ChatInfoViewModel):
// the whole chat info screen state: the session, the user's role, the rows and each section (null when absent).
data class ChatInfoState(
    val sessionType: SessionType? = null,
    val userRole: UserRole? = null,
    val widgets: List<ChatWidgetRow> = emptyList(),
    val headerChannelLike: HeaderChannelLikeState? = null,
    val clearHistory: ViewListener? = null,
    val notifications: NotificationsState? = null,
    val createEmail: CreateEmailState? = null,
    val resources: ResourcesState? = null,
    val integrations: IntegrationsState? = null,
    val members: MembersState? = null,
    val dangerZone: DangerZoneState? = null,
    val permissionSettings: PermissionSettingsState? = null,
    val meetingDetail: MeetingDetailState? = null,
    val intentEchoCount: Int = 0,
    val clearHistoryCompletedCount: Int = 0,
)
