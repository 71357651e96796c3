/*
 * Receives feature events and forwards each one, with its arguments unchanged, to the matching
 * method on MyNotesSinkHandler. No method here keeps state, filters values or converts them. @Keep
 * stops code shrinking from removing or renaming the object and its members. @JvmStatic gives each
 * method a static form on the class, so callers that look these entry points up by name find the
 * exact names written here, including their leading capitals.
 */
package com.belrozo.videobox.mynotes.bridge

import androidx.annotation.Keep

import kotlin.jvm.JvmStatic

import us.zoom.proguard.MyNotesSinkHandler

@Keep
public object ZmMyNotesServiceSink {

    @JvmStatic
    public fun OnAsrServiceError(asrServiceErrorCode: Int) {
        MyNotesSinkHandler.onAsrServiceError(asrServiceErrorCode)
    }

    @JvmStatic
    public fun OnAsrRecordingControlStatus(status: Int) {
        MyNotesSinkHandler.onAsrRecordingControlStatus(status)
    }

    @JvmStatic
    public fun OnAsrSessionStarted(sessionId: String, timestamp: Long) {
        MyNotesSinkHandler.onAsrSessionStarted(sessionId, timestamp)
    }

    @JvmStatic
    public fun OnAsrSessionStopped() {
        MyNotesSinkHandler.onAsrSessionStopped()
    }

    @JvmStatic
    public fun RestartVoiceNotes(restartWithRecordMeeting: Boolean) {
        MyNotesSinkHandler.restartVoiceNotes(restartWithRecordMeeting)
    }

    @JvmStatic
    public fun ActiveWindow() {
        MyNotesSinkHandler.onActiveWindow()
    }

    @JvmStatic
    public fun EnterMinimizedWindowMode() {
        MyNotesSinkHandler.onEnterMinimizedWindowMode()
    }

    @JvmStatic
    public fun OnWindowSizeChange(width: Int, height: Int) {
        MyNotesSinkHandler.onWindowSizeChange(width, height)
    }

    @JvmStatic
    public fun OnMinimizeWindowHeightChanged(heightPx: Int) {
        MyNotesSinkHandler.onMinimizeWindowHeightChanged(heightPx)
    }

    @JvmStatic
    public fun OnDetectedMeetingAndStop() {
        MyNotesSinkHandler.onDetectedMeetingAndStop()
    }

    @JvmStatic
    public fun OnRecordStatusChange(paused: Boolean) {
        MyNotesSinkHandler.onRecordStatusChange(paused)
    }

    @JvmStatic
    public fun OnRecordEnableStatusChange(enabled: Boolean) {
        MyNotesSinkHandler.onRecordEnableStatusChange(enabled)
    }

    @JvmStatic
    public fun OnStopRecord() {
        MyNotesSinkHandler.onStopRecord()
    }

    @JvmStatic
    public fun OnStopRecord(isFileDeleted: Boolean) {
        MyNotesSinkHandler.onStopRecordFileDeleted(isFileDeleted)
    }

    @JvmStatic
    public fun OnResumeRecord() {
        MyNotesSinkHandler.onResumeRecord()
    }

    @JvmStatic
    public fun OnOfflineAudioFileGenerated() {
        MyNotesSinkHandler.onOfflineAudioFileGenerated()
    }

    @JvmStatic
    public fun OnShowAudioLevel(volume: Int) {
        MyNotesSinkHandler.onShowAudioLevel(volume)
    }

    @JvmStatic
    public fun OnAudioDeviceNoAccess(type: Int) {
        MyNotesSinkHandler.onAudioDeviceNoAccess(type)
    }

    @JvmStatic
    public fun OpenSystemAudioSetting(type: Int) {
        MyNotesSinkHandler.openSystemAudioSetting(type)
    }

    @JvmStatic
    public fun OpenZoomSetting() {
        MyNotesSinkHandler.openZoomSetting()
    }

    @JvmStatic
    public fun OpenZoomAudioSetting() {
        MyNotesSinkHandler.openZoomAudioSetting()
    }

    @JvmStatic
    public fun OnDeviceEvent(event: Int, errorCode: Int) {
        MyNotesSinkHandler.onDeviceEvent(event, errorCode)
    }

    @JvmStatic
    public fun OnMobileAudioEvent(event: Int, errorCode: Int) {
        MyNotesSinkHandler.onMobileAudioEvent(event, errorCode)
    }

    @JvmStatic
    public fun OnAudioDeviceGotAccess(type: Int) {
        MyNotesSinkHandler.onAudioDeviceGotAccess(type)
    }

    @JvmStatic
    public fun RetryAudioDevice() {
        MyNotesSinkHandler.retryAudioDevice()
    }

    @JvmStatic
    public fun OnCanModifyMyNotesAutoSaveRecordingsChecked(canModify: Boolean) {
        MyNotesSinkHandler.onCanModifyMyNotesAutoSaveRecordingsChecked(canModify)
    }

    @JvmStatic
    public fun OnMyNotesWebviewReady() {
        MyNotesSinkHandler.onMyNotesWebviewReady()
    }

    @JvmStatic
    public fun OpenSystemShare(link: String, text: String, imgUrl: String) {
        MyNotesSinkHandler.openSystemShare(link, text, imgUrl)
    }

    @JvmStatic
    public fun OnMyNotesPhoneCallPrecheckResult(success: Boolean, reason: Int) {
        MyNotesSinkHandler.onMyNotesPhoneCallPrecheckResult(success, reason)
    }

    @JvmStatic
    public fun ShowReportWindow() {
        MyNotesSinkHandler.showReportWindow()
    }

    @JvmStatic
    public fun OnMyNotesInactivityDetected(detected: Boolean) {
        MyNotesSinkHandler.onMyNotesInactivityDetected(detected)
    }

    @JvmStatic
    public fun OnOfflineModeChanged(isOnline: Boolean) {
        MyNotesSinkHandler.onOfflineModeChanged(isOnline)
    }

    @JvmStatic
    public fun OnOfflineModeSettingChanged(enabled: Boolean) {
        MyNotesSinkHandler.onOfflineModeSettingChanged(enabled)
    }

    @JvmStatic
    public fun OpenMyNotesSettings() {
        MyNotesSinkHandler.openMyNotesSettings()
    }
}
