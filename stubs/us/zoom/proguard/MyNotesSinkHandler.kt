package us.zoom.proguard

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for the meeting SDK's my-notes sink dispatcher (not in this tree): the engine's my-notes
 * callbacks (through ZmMyNotesServiceSink) reach it, and it hands the phone-call precheck result and
 * whether auto-saved recordings may be changed to the registered precheck listeners, and a share request to the registered sinks (the SDK's My Notes activity). The other callbacks have no receiver in this build and are logged.
 */
object MyNotesSinkHandler {
    private const val TAG = "MyNotesSinkHandler"
    private val listeners = CopyOnWriteArrayList<PrecheckListener>()
    private val sinks = CopyOnWriteArrayList<MyNotesServiceSink>()

    @JvmStatic
    fun addSink(sink: MyNotesServiceSink) {
        sinks.addIfAbsent(sink)
    }

    @JvmStatic
    fun removeSink(sink: MyNotesServiceSink) {
        sinks.remove(sink)
    }

    @JvmStatic
    fun addListener(listener: PrecheckListener) {
        listeners.addIfAbsent(listener)
    }

    @JvmStatic
    fun removeListener(listener: PrecheckListener) {
        listeners.remove(listener)
    }

    @JvmStatic
    fun onMyNotesPhoneCallPrecheckResult(success: Boolean, reason: Int) {
        listeners.forEach { it.onResult(success, reason) }
    }

    private fun log(callback: String, vararg args: Any) {
        Logger4.i(TAG, "%s%s: no receiver in this build", callback, args.contentToString())
    }

    @JvmStatic fun onAsrServiceError(asrServiceErrorCode: Int) = log("onAsrServiceError", asrServiceErrorCode)
    @JvmStatic fun onAsrRecordingControlStatus(status: Int) = log("onAsrRecordingControlStatus", status)
    @JvmStatic fun onAsrSessionStarted(sessionId: String, timestamp: Long) = log("onAsrSessionStarted", sessionId, timestamp)
    @JvmStatic fun onAsrSessionStopped() = log("onAsrSessionStopped")
    @JvmStatic fun restartVoiceNotes(restartWithRecordMeeting: Boolean) = log("restartVoiceNotes", restartWithRecordMeeting)
    @JvmStatic fun onActiveWindow() = log("onActiveWindow")
    @JvmStatic fun onEnterMinimizedWindowMode() = log("onEnterMinimizedWindowMode")
    @JvmStatic fun onWindowSizeChange(width: Int, height: Int) = log("onWindowSizeChange", width, height)
    @JvmStatic fun onMinimizeWindowHeightChanged(heightPx: Int) = log("onMinimizeWindowHeightChanged", heightPx)
    @JvmStatic fun onDetectedMeetingAndStop() = log("onDetectedMeetingAndStop")
    @JvmStatic fun onRecordStatusChange(paused: Boolean) = log("onRecordStatusChange", paused)
    @JvmStatic fun onRecordEnableStatusChange(enabled: Boolean) = log("onRecordEnableStatusChange", enabled)
    @JvmStatic fun onStopRecord() = log("onStopRecord")
    @JvmStatic fun onStopRecordFileDeleted(isFileDeleted: Boolean) = log("onStopRecordFileDeleted", isFileDeleted)
    @JvmStatic fun onResumeRecord() = log("onResumeRecord")
    @JvmStatic fun onOfflineAudioFileGenerated() = log("onOfflineAudioFileGenerated")
    @JvmStatic fun onShowAudioLevel(volume: Int) = log("onShowAudioLevel", volume)
    @JvmStatic fun onAudioDeviceNoAccess(type: Int) = log("onAudioDeviceNoAccess", type)
    @JvmStatic fun openSystemAudioSetting(type: Int) = log("openSystemAudioSetting", type)
    @JvmStatic fun openZoomSetting() = log("openZoomSetting")
    @JvmStatic fun openZoomAudioSetting() = log("openZoomAudioSetting")
    @JvmStatic fun onDeviceEvent(event: Int, errorCode: Int) = log("onDeviceEvent", event, errorCode)
    @JvmStatic fun onMobileAudioEvent(event: Int, errorCode: Int) = log("onMobileAudioEvent", event, errorCode)
    @JvmStatic fun onAudioDeviceGotAccess(type: Int) = log("onAudioDeviceGotAccess", type)
    @JvmStatic fun retryAudioDevice() = log("retryAudioDevice")
    @JvmStatic
    fun onCanModifyMyNotesAutoSaveRecordingsChecked(canModify: Boolean) {
        listeners.forEach { it.onCanModifyMyNotesAutoSaveRecordingsChecked(canModify) }
    }

    @JvmStatic fun onMyNotesWebviewReady() = log("onMyNotesWebviewReady")
    @JvmStatic
    fun openSystemShare(link: String, text: String, imgUrl: String) {
        if (sinks.isEmpty()) log("openSystemShare", link, text, imgUrl)
        sinks.forEach { it.openSystemShare(link, text, imgUrl) }
    }
    @JvmStatic fun showReportWindow() = log("showReportWindow")
    @JvmStatic fun onMyNotesInactivityDetected(detected: Boolean) = log("onMyNotesInactivityDetected", detected)
    @JvmStatic fun onOfflineModeChanged(isOnline: Boolean) = log("onOfflineModeChanged", isOnline)
    @JvmStatic fun onOfflineModeSettingChanged(enabled: Boolean) = log("onOfflineModeSettingChanged", enabled)
    @JvmStatic fun openMyNotesSettings() = log("openMyNotesSettings")
}
