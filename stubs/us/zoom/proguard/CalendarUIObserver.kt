package us.zoom.proguard


/**
 * Stand-in for the meeting SDK's CalendarUIObserver (not in this tree): the observer that ZmCalendarUISink hands
 * the engine's events to, with the callbacks it makes (each ignored unless an observer overrides it).
 */
interface CalendarUIObserver {
    fun notifyCalendarEventsUpdated(eventType: Int) {}
    fun notifyHistoryMeetingUpdated(jsonResult: String) {}
    fun notifyInMeetingUsersUpdated(jsonResult: String?) {}
    fun notifyMeetingLifeCycleUpdated(status: Int, jsonResult: String?) {}
    fun notifyScheduleMeetingDone(meetingItemProto: ByteArray?) {}
    fun onRequestCalendarEventsResult(requestId: String, result: Int, maps: HashMap<String, HashMap<String, ByteArray>>?) {}
    fun onRequestDataFailed(requestId: String, result: Int, errorMsg: String) {}
    fun onRequestMeetingItemDataResult(requestId: String, result: Int, meetingItemProto: ByteArray?) {}
    fun onRequestNoFixTimeMeetingsResult(callId: String, result: Int, data: ByteArray?) {}
}
