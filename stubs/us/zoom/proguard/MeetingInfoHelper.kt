package us.zoom.proguard

/**
 * Stand-in for the meeting engine's meeting information (not in this tree): the meeting's topic; with
 * the engine stand-in there is no meeting, so it has none.
 */
object MeetingInfoHelper {
    @JvmStatic
    fun getMeetingTopic(): String = ""
}
