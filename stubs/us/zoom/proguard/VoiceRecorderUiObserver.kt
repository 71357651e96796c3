package us.zoom.proguard

import us.zoom.proguard.ConfInstInfo2

/**
 * Stand-in for the meeting SDK's VoiceRecorderUiObserver (not in this tree): the observer that ZmVoiceRecorderUniversalUiSink hands
 * the engine's events to, with the callbacks it makes (each ignored unless an observer overrides it).
 */
interface VoiceRecorderUiObserver {
    fun activeWindow(cd: ConfInstInfo2) {}
    fun enterMinimizedWindowMode(cd: ConfInstInfo2) {}
    fun onDetectedMeetingAndStop(cd: ConfInstInfo2) {}
    fun onRecordEnableStatusChange(cd: ConfInstInfo2, enabled: Boolean) {}
    fun onRecordStatusChange(cd: ConfInstInfo2, paused: Boolean) {}
    fun onShowAudioLevel(cd: ConfInstInfo2, volume: Int) {}
    fun onWindowSizeChange(cd: ConfInstInfo2, width: Int, height: Int) {}
    fun openMyNotesSettings(cd: ConfInstInfo2) {}
    fun openSystemAudioSetting(cd: ConfInstInfo2) {}
    fun openSystemAudioSetting(cd: ConfInstInfo2, type: Int) {}
    fun openSystemShare(cd: ConfInstInfo2, link: String, text: String, imgUrl: String) {}
    fun openZoomAudioSetting(cd: ConfInstInfo2) {}
    fun openZoomSetting(cd: ConfInstInfo2) {}
    fun restartVoiceNotes(cd: ConfInstInfo2, restartWithRecordMeeting: Boolean) {}
    fun retryAudioDevice(cd: ConfInstInfo2) {}
    fun showReportWindow(cd: ConfInstInfo2) {}
}
