package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's UI mode (not in this tree): no SDK host app here gives the meeting
 * its own UI, so the meeting shows the default one.
 */
object SdkUiModeHelper {
    @JvmStatic
    fun isDefaultMeetingUi(): Boolean = true
}
