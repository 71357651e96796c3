package us.zoom.proguard


/**
 * Stand-in for the meeting SDK's TranscriptEvent2 (not in this tree): the observer that ZmTranscriptUniversalUiSink hands
 * the engine's events to, with the callbacks it makes (each ignored unless an observer overrides it).
 */
interface TranscriptEvent2 {
    fun hideAllTranscriptionDialog(info: ConfInstInfo2) {}
    fun hideParticipantsAskHostToStartTranscriptionDialog(info: ConfInstInfo2) {}
    fun hideParticipantsAskHostToStopTranscriptionDialog(info: ConfInstInfo2) {}
    fun hideTranscriptUnSupportedDialog(info: ConfInstInfo2) {}
    fun onEnableMeetingTranscriptionRspReceived(info: ConfInstInfo2, userFrom: Long, agree: Boolean) {}
    fun onMeetingTranscriptMsgReceived(info: ConfInstInfo2, msgId: String, op: Int) {}
    fun onPolishTranscriptComplete(info: ConfInstInfo2, success: Boolean, filepath: String) {}
    fun onPolishTranscriptStarted(info: ConfInstInfo2, filepath: String) {}
    fun onSaveTranscriptComplete(info: ConfInstInfo2, success: Boolean, filepath: String, polish: Boolean) {}
    fun onStopTranscriptionRspReceived(info: ConfInstInfo2, userFrom: Long, agree: Boolean) {}
    fun onTranscriptionStartedIndicatorRefreshed(info: ConfInstInfo2) {}
    fun onUserBecomeHostCoHost(info: ConfInstInfo2) {}
    fun showParticipantsAskHostToStartTranscriptionDialog(info: ConfInstInfo2, userFrom: Long) {}
    fun showParticipantsAskHostToStopTranscriptionDialog(info: ConfInstInfo2, userFrom: Long) {}
    fun showTranscriptUnSupportedDialog(info: ConfInstInfo2, type: Int) {}
}
