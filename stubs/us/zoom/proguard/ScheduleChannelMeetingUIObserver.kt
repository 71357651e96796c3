package us.zoom.proguard


/**
 * Stand-in for the meeting SDK's ScheduleChannelMeetingUIObserver (not in this tree): the observer that ZmScheduleChannelMeetingUISink hands
 * the engine's events to, with the callbacks it makes (each ignored unless an observer overrides it).
 */
interface ScheduleChannelMeetingUIObserver {
    fun onChannelMeetingList(data: ByteArray, reqID: String?, sessionID: String?, hasMore: Boolean, errorCode: Int) {}
    fun onMeetingAssetsShareResult(content: ByteArray) {}
    fun onMeetingCardButtonVisibilityChanged(data: ByteArray?) {}
    fun onMeetingMemberChanged(event: ByteArray?) {}
    fun onMeetingStatusChanged(data: ByteArray?) {}
    fun onRequestShareMeetingAssets(content: ByteArray, reqId: String?, result: Boolean) {}
    fun onSearchMeetingAttendeesV2(reqID: String?, content: ByteArray) {}
}
