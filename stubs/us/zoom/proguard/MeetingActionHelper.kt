package us.zoom.proguard

/**
 * Stand-in for the meeting's actions (not in this tree): claiming host, ending or leaving the meeting, which the engine
 * does, and whether enhanced multi-share is on. With no engine there is no meeting to act on.
 */
object MeetingActionHelper {
    @JvmStatic
    fun claimHost() {
        Logger4.info("MeetingActionHelper", "[claimHost] no meeting without the engine")
    }

    @JvmStatic
    fun endMeeting() {
        Logger4.info("MeetingActionHelper", "[endMeeting] no meeting without the engine")
    }

    @JvmStatic
    fun leaveMeeting() {
        Logger4.info("MeetingActionHelper", "[leaveMeeting] no meeting without the engine")
    }

    @JvmStatic
    fun isEnhancedMultiShareOn(): Boolean = false
}
