/*
 * Declares the share callbacks an observer can receive: one conference's share starting, stopping
 * or failing to send, a source's properties, content, size, layout or frames changing,
 * remote-control privilege and status, breakout-room sharing and the computer-audio view. Every
 * method has an empty default body, so an implementation overrides only the callbacks it handles,
 * and any other call does nothing.
 */
package us.zoom.proguard

import us.zoom.proguard.ConfInstInfo2

/**
 * Stand-in for the meeting SDK's ShareEvent (not in this tree): the observer that ZmShareUISink hands
 * the engine's events to, with the callbacks it makes (each ignored unless an observer overrides it).
 */
interface ShareEvent {
    fun OnCaptureShareFailed(confInstInfo: ConfInstInfo2, sharePortId: String) {}
    fun OnDeclineRemoteControlResponseReceived(confInstInfo: ConfInstInfo2, shareSourceId: Long) {}
    fun OnEnterRemoteControllingStatus(confInstInfo: ConfInstInfo2, shareSourceId: Long) {}
    fun OnFirstFrameReceived(confInstInfo: ConfInstInfo2, shareSourceId: Long) {}
    fun OnGotRemoteControlPrivilege(confInstInfo: ConfInstInfo2, shareSourceId: Long) {}
    fun OnLeaveRemoteControllingStatus(confInstInfo: ConfInstInfo2, shareSourceId: Long) {}
    fun OnLostRemoteControlPrivilege(confInstInfo: ConfInstInfo2, shareSourceId: Long) {}
    fun OnNewShareSourceViewable(confInstInfo: ConfInstInfo2, shareSourceId: Long) {}
    fun OnOutOfShareAudioLimit(confInstInfo: ConfInstInfo2, sharePortId: String, type: Int) {}
    fun OnPTStartAppShare(confInstInfo: ConfInstInfo2, app: String, vendor: String, previewUrl: String, fromDeepLink: Boolean) {}
    fun OnPresenterLayoutChanged(confInstInfo: ConfInstInfo2, shareSourceId: Long) {}
    fun OnRemoteControlPrivilegeChanged(confInstInfo: ConfInstInfo2, shareSourceId: Long, newControlUserId: Long) {}
    fun OnRemoteControlRequestReceived(confInstInfo: ConfInstInfo2, shareSourceId: Long, requestuserId: Long) {}
    fun OnRemoteControllingStatusChanged(confInstInfo: ConfInstInfo2, shareSourceId: Long, newControlUserId: Long) {}
    fun OnRequestedToStartShareDesktopForProctoringMode(confInstInfo: ConfInstInfo2, senderId: Long) {}
    fun OnShareCapturerStatusChanged(confInstInfo: ConfInstInfo2, sharePortId: String, msg: Int, reason: Int, dwData: Int) {}
    fun OnShareContentFlashDetected(confInstInfo: ConfInstInfo2, shareSourceId: Long) {}
    fun OnShareContentSizeChanged(confInstInfo: ConfInstInfo2, shareSourceId: Long) {}
    fun OnShareSessionCompleted(confInstInfo: ConfInstInfo2) {}
    fun OnShareSettingTypeChanged(confInstInfo: ConfInstInfo2, type: Int) {}
    fun OnShareSourceAnnotationSupportPropertyChanged(confInstInfo: ConfInstInfo2, shareSourceId: Long, supportAnnotate: Boolean) {}
    fun OnShareSourceAudioSharingPropertyChanged(confInstInfo: ConfInstInfo2, shareSourceId: Long, audioMuted: Boolean) {}
    fun OnShareSourceClosed(confInstInfo: ConfInstInfo2, shareSourceId: Long) {}
    fun OnShareSourceContentTypeChanged(confInstInfo: ConfInstInfo2, shareSourceId: Long, contentType: Int) {}
    fun OnShareSourceRemoteControlSupportPropertyChanged(confInstInfo: ConfInstInfo2, shareSourceId: Long, supportRemoteContorl: Boolean) {}
    fun OnShareSourceSendStatusChanged(confInstInfo: ConfInstInfo2, shareSourceId: Long, paused: Boolean) {}
    fun OnShareSourceToBORoomsStatusChanged(confInstInfo: ConfInstInfo2, shareSourceId: Long, toBoRooms: Boolean) {}
    fun OnShareSourceVideoSharingPropertyChanged(confInstInfo: ConfInstInfo2, shareSourceId: Long, enableVideoSharing: Boolean) {}
    fun OnShareSpotlightChanged(confInstInfo: ConfInstInfo2, shareSourceId: Long) {}
    fun OnShareToBORoomsAvailableStatusChanged(confInstInfo: ConfInstInfo2, avaliable: Boolean) {}
    fun OnShareWatermarkEnableStatusChanged(confInstInfo: ConfInstInfo2, shareSourceId: Long, enabled: Boolean) {}
    fun OnSharerScreensParamUpdated(confInstInfo: ConfInstInfo2, shareSourceId: Long) {}
    fun OnStartReceivingShareContent(confInstInfo: ConfInstInfo2, shareSourceId: Long) {}
    fun OnStartSendShare(confInstInfo: ConfInstInfo2, sharePortId: String, shareSourceId: Long) {}
    fun OnStartSendShareFailed(confInstInfo: ConfInstInfo2, sharePortId: String) {}
    fun OnStartViewPureComputerAudio(confInstInfo: ConfInstInfo2, shareSourceId: Long) {}
    fun OnStopSendShare(confInstInfo: ConfInstInfo2, sharePortId: String) {}
    fun OnStopViewPureComputerAudio(confInstInfo: ConfInstInfo2, shareSourceId: Long) {}
}
