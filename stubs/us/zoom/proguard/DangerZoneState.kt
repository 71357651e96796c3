package us.zoom.proguard

// Written for this project from the chat info view model that maps the messaging engine's state into it (ChatInfoViewModel):
// the danger zone section: archive, leave, delete, convert and block, as the engine allows them.
data class DangerZoneState(
    val enabled: Boolean = false,
    val canArchive: Boolean = false,
    val canUnarchive: Boolean = false,
    val canLeave: Boolean = false,
    val canDelete: Boolean = false,
    val isRoom: Boolean = false,
    val isMuc: Boolean = false,
    val canConvertToChat: Boolean = false,
    val canConvertToPrivateChannel: Boolean = false,
    val canBlock: Boolean = false,
    val isBlocked: Boolean = false,
    val isRobot: Boolean = false,
    val convertToPrivateChannelDisabled: Boolean = false,
    val convertToPrivateChannelAlertReason: Int = 0,
    val isMeetingChat: Boolean = false,
)
