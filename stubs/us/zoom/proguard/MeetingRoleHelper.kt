package us.zoom.proguard

/** Stand-in for the meeting's role check (not in this tree): only a host may end a meeting, and there is none without the engine. */
object MeetingRoleHelper {
    @JvmStatic
    fun canEndMeeting(): Boolean = false
}
