package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's meeting-info data (not in this tree): what the meeting-info panel
 * shows, in the order its controller passes it, with the panel's two copy actions.
 */
data class MeetingInfoData(
    val isWebinar: Boolean,
    val passcode: String,
    val meetingId: String,
    val meetingUrl: String,
    val registrationUrl: String,
    val eventUrl: String,
    val eventPageUrl: String,
    val restrictedInfo: String,
    val topic: String,
    val notice: String,
    val title: String,
    val onCopyInviteUrl: () -> Unit,
    val onCopyEventUrl: () -> Unit,
)
