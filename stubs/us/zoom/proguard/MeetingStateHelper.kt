package us.zoom.proguard

/**
 * Stand-in for the meeting engine's meeting-state check (not in this tree): whether the running meeting has ended.
 * **Engine stand-in**: no meeting runs, so none has ended.
 */
object MeetingStateHelper {
    @JvmStatic
    fun isMeetingEnded(): Boolean = false
}
