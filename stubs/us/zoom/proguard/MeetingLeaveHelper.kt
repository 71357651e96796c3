package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's leave helper (not in this tree): leaving a meeting from its
 * conference activity asks the conference app to leave (no engine here, so it only logs) and closes
 * the activity.
 */
object MeetingLeaveHelper {
    @JvmStatic
    fun leaveMeeting(activity: ConfActivity) {
        ConfContext.getInstance().confApp.leaveConference()
        activity.finish()
    }
}
