package us.zoom.proguard

/** Stand-in for the meeting SDK's clinical-note meeting listener (not in this tree): what the clinical-note meeting tells its page. */
interface MeetingEventListener {
    fun onEndMeeting(errorCode: String?)
    fun onHideLayout()
    fun onMessage(device: String?)
}
