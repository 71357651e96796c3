package us.zoom.component.sdk.meetingsdk.api.universalui

/**
 * Stand-in for the meeting SDK's voice-recorder universal-UI API (not in this tree): the native API
 * that ZmVoiceRecorderUniversalUiNative implements, with the methods it declares.
 */
interface IZmVoiceRecorderUniversalUiNative {
    fun enableSpeakerDiarization(enable: Boolean)
    fun endRecordingMeeting()
    fun hasCustomizedTextDisclaimer(): Boolean
    fun isRecordingEnabled(): Boolean
    fun isRecordingPaused(): Boolean
    fun onAudioDeviceGotAccess(deviceType: Int)
    fun onAudioDeviceNoAccess(deviceType: Int)
    fun onCCICallStateChanged(inCCICall: Boolean)
    fun onPhoneCallStateChanged(inPhoneCall: Boolean)
    fun pauseRecord()
    fun registWebview(webviewId: String?)
    fun resumeRecord()
    fun setMinimizeMode(isMinimize: Boolean)
    fun setRecordMeetingMode(recordMeeting: Boolean)
    fun setRecordingMeetingProperty(recordingMeetingMode: Boolean, duringPhoneCall: Boolean, duringCciCall: Boolean)
    fun setRuningInMeetingProcess(running: Boolean)
    fun showRestartRecordingDialog(restartWith3pMeeting: Boolean)
    fun showStopRecordingDialog()
    fun showTranscriptPanel()
    fun unRegistWebview()
}
