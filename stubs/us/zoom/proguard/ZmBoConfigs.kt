package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's break-out settings (not in this tree): the values the break-out page reads,
 * toggles and sends (who is assigned how, who may choose a room, the timers and limits, and the limits' texts
 * as typed). [maxRoomCount] starts at the page controller's own default.
 */
data class ZmBoConfigs(
    var panelistMode: Int = 0,
    var panelistCanChooseRoom: Boolean = false,
    val attendeeMode: Int = 0,
    val attendeeCanChooseRoom: Boolean = false,
    val containAttendee: Boolean = false,
    val includeWaitingRoom: Boolean = false,
    val countdownEnabled: Boolean = false,
    val autoCloseEnabled: Boolean = false,
    val roomUserLimitEnabled: Boolean = false,
    val maxRoomCount: Int = 200,
    val autoMoveAssigned: Boolean = false,
    val allowReturnToMainSession: Boolean = false,
    val allowHelpRequest: Boolean = false,
    val allowChooseRoom: Boolean = false,
    val allowBroadcastVoice: Boolean = false,
    val roomUserLimitText: String = "",
    val autoCloseTimeText: String = "",
    val countdownText: String = "",
)
