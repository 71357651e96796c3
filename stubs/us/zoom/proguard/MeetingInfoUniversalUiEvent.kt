package us.zoom.proguard

import us.zoom.proguard.ConfInstInfo2

/**
 * Stand-in for the meeting SDK's MeetingInfoUniversalUiEvent (not in this tree): the observer that ZmMeetingInfoUniversalUiSink hands
 * the engine's events to, with the callbacks it makes (each ignored unless an observer overrides it).
 */
interface MeetingInfoUniversalUiEvent {
    fun onUpdateMeetingConnectionInfo(confInstInfo: ConfInstInfo2) {}
    fun onUpdateMeetingEncryptionInfo(confInstInfo: ConfInstInfo2) {}
    fun onUpdateMeetingInfo(confInstInfo: ConfInstInfo2) {}
    fun onUpdateMeetingInfoBtns(confInstInfo: ConfInstInfo2) {}
    fun onUpdateMeetingUnencryptionDetailInfo(confInstInfo: ConfInstInfo2) {}
    fun onUpdateMeetingEncryptionDetailInfo(confInstInfo: ConfInstInfo2) {}
    fun onUpdateMeetingDeepfakeDetectionInfo(confInstInfo: ConfInstInfo2) {}
}
