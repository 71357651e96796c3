package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's recording rule (not in this tree): a hidden button never shows,
 * and with no meeting there is nothing to record.
 */
object RecordingHelper {
    @JvmStatic
    fun canShowRecording(hidden: Boolean): Boolean = !hidden && ConfContext.getInstance().getActiveConfInst() != null

    /** Whether the account records to the cloud, and whether a recording runs: the engine's; no meeting, so neither. */
    @JvmStatic
    fun isCloudRecordingSupported(): Boolean = false

    @JvmStatic
    fun isRecording(): Boolean = false
}
