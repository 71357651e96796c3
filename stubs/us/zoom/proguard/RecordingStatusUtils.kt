package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's recording status (not in this tree). **Engine stand-in**: the engine
 * records the meeting, and it is not here, so nothing is being recorded.
 */
object RecordingStatusUtils {
    /** Whether the meeting is being recorded: no engine, no recording. */
    @JvmStatic
    fun isRecording(): Boolean = false
}
