package us.zoom.proguard

import us.zoom.proguard.ConfInstInfo2

/**
 * Stand-in for the meeting SDK's AicUniversalUiObserver (not in this tree): the observer that ZmAicUniversalUiSink hands
 * the engine's events to, with the callbacks it makes (each ignored unless an observer overrides it).
 */
interface AicUniversalUiObserver {
    fun aiCompanionPageHidden(inst: ConfInstInfo2) {}
    fun aiCompanionPageRefreshed(inst: ConfInstInfo2) {}
    fun aicSettingChanged(inst: ConfInstInfo2) {}
    fun aicZappMsgRecevied(inst: ConfInstInfo2, cmd: Int) {}
    fun switchAICRequest(inst: ConfInstInfo2, infoBytes: ByteArray) {}
    fun transcriptPageHidden(inst: ConfInstInfo2) {}
    fun transcriptPageRefreshed(inst: ConfInstInfo2) {}
    fun myNotesPageHidden(inst: ConfInstInfo2) {}
    fun myNotesPageRefreshed(inst: ConfInstInfo2) {}
    fun changeQueryPrivilegeSettingReqMsg(inst: ConfInstInfo2, reqId: String, senderId: Long, expectSetting: Int) {}
    fun aicStoppedForRestrictedJoin(inst: ConfInstInfo2, reason: String) {}
    fun aicUiNeedDoAction(inst: ConfInstInfo2, params: String) {}
    fun stopTranscriptionReqReceived(inst: ConfInstInfo2, userFrom: Long) {}
    fun hideAicPanel(inst: ConfInstInfo2) {}
    fun closeAicCustomizedDisclaimer(inst: ConfInstInfo2) {}
    fun updateAicCustomizedDisclaimer(inst: ConfInstInfo2) {}
    fun hideStopTranscriptDialog(inst: ConfInstInfo2) {}
}
