package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's recording rule (not in this tree): a hidden button never shows,
 * and with no meeting there is nothing to record.
 */
object RecordingHelper {
    @JvmStatic
    fun canShowRecording(hidden: Boolean): Boolean = !hidden && ConfContext.getInstance().getActiveConfInst() != null
}
