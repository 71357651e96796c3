/*
 * Declares one callback per conference event, each with an empty default body, so an implementer
 * overrides only the events it handles and every other call does nothing. Every callback takes the
 * ConfInstInfo2 as its first argument, followed by that event's own values. OnConfStatusChanged is
 * overloaded, once with one Int and once with an Int and a Long, and the two are separate methods:
 * an observer that overrides only one of them gets nothing from calls to the other.
 */
package us.zoom.proguard

import com.belrozo.videobox.confapp.ConfAppProtos

/**
 * Stand-in for the meeting SDK's conference status listener (not in this tree): the observer that
 * ZmMeetingUISink hands the engine's conference events to, one callback per event the sink
 * dispatches, each with the conference instance it is about (each ignored unless an observer
 * overrides it). `OnConfInstCleared`/`OnConfInstUpdated`/`OnPercentageChanged` are the three the join-flow
 * listeners take that no sink in this tree dispatches.
 */
interface ConfStatusListener {
    fun DownloadResourceFileDone(confInstInfo: ConfInstInfo2, arg1: Boolean, arg2: String, arg3: String) {}
    fun DownloadResourceFileProgress(confInstInfo: ConfInstInfo2, arg1: String, arg2: Double, arg3: Double) {}
    fun NotifyCallTimeout(confInstInfo: ConfInstInfo2) {}
    fun NotifyClosedCaptionMessageReceived(confInstInfo: ConfInstInfo2, arg1: String, arg2: String, arg3: Long) {}
    fun NotifyLiveTranscriptionClosedCaptionMessageReceived(confInstInfo: ConfInstInfo2, arg1: ConfAppProtos.CCMessage?, arg2: Int) {}
    fun NotifyRealtimeClosedCaptionMessageReceived(confInstInfo: ConfInstInfo2, arg1: String) {}
    fun NotifyWaitingRoomVideoDownloadProgress(confInstInfo: ConfInstInfo2, arg1: Int) {}
    fun OnActivateCTAItemListChanged(confInstInfo: ConfInstInfo2, arg1: ByteArray, arg2: ByteArray) {}
    fun OnActivateDocumentItemListChanged(confInstInfo: ConfInstInfo2, arg1: ByteArray) {}
    fun OnActivateSpeakerItemListChanged(confInstInfo: ConfInstInfo2, arg1: ByteArray) {}
    fun OnAnnotationDrawStart(confInstInfo: ConfInstInfo2, arg1: Long, arg2: Long) {}
    fun OnAnnotationPageChanged(confInstInfo: ConfInstInfo2, arg1: Long, arg2: Long, arg3: Int, arg4: Int, arg5: Int, arg6: Int) {}
    fun OnAnnotationShutDown(confInstInfo: ConfInstInfo2, arg1: Long, arg2: Long) {}
    fun OnAnnotationStartedUp(confInstInfo: ConfInstInfo2, arg1: Boolean, arg2: Long, arg3: Long, arg4: Long) {}
    fun OnAnnotationWBWindowState(confInstInfo: ConfInstInfo2, arg1: Long, arg2: Long, arg3: Int) {}
    fun OnBacksplashDownloadResult(confInstInfo: ConfInstInfo2, arg1: Boolean) {}
    fun OnBatchUserStatusChanged(confInstInfo: ConfInstInfo2, arg1: Int, arg2: LongArray, arg3: LongArray, arg4: IntArray, arg5: BooleanArray) {}
    fun OnCMARegionStatusChanged(confInstInfo: ConfInstInfo2, arg1: String, arg2: Int) {}
    fun OnChangeWebinarRoleReceive(confInstInfo: ConfInstInfo2, arg1: Boolean) {}
    fun OnCheckCMRPrivilege(confInstInfo: ConfInstInfo2, arg1: Int, arg2: Boolean, arg3: String, arg4: Boolean, arg5: Long, arg6: Long) {}
    fun OnClinicalNoteStatusChanged(confInstInfo: ConfInstInfo2, arg1: Long, arg2: String, arg3: String, arg4: Int, arg5: Int) {}
    fun OnCommonDiclaimerReceived(confInstInfo: ConfInstInfo2, arg1: ByteArray) {}
    fun OnCommonNoticeDeleted(confInstInfo: ConfInstInfo2, arg1: ByteArray) {}
    fun OnConfInstCleared(confInstInfo: ConfInstInfo2) {}
    fun OnConfInstUpdated(confInstInfo: ConfInstInfo2) {}
    fun OnConfStatusChanged(confInstInfo: ConfInstInfo2, arg1: Int) {}
    fun OnConfStatusChanged(confInstInfo: ConfInstInfo2, arg1: Int, arg2: Long) {}
    fun OnConfStopIncomingVideoUpdated(confInstInfo: ConfInstInfo2) {}
    fun OnConfirmMultiVanityURLs(confInstInfo: ConfInstInfo2) {}
    fun OnConfirmUnreliableVanityURL(confInstInfo: ConfInstInfo2) {}
    fun OnConnectingMMR(confInstInfo: ConfInstInfo2) {}
    fun OnControlNotesTranscriptResultReceived(confInstInfo: ConfInstInfo2, arg1: Boolean, arg2: String, arg3: Int) {}
    fun OnCreateClinicalNoteSessionFailed(confInstInfo: ConfInstInfo2, arg1: Long) {}
    fun OnCustom3DAvatarAllElementsInAvatarDownloaded(confInstInfo: ConfInstInfo2, arg1: Boolean, arg2: Int, arg3: Int) {}
    fun OnCustom3DAvatarAllElementsInDefaultComponentDownloaded(confInstInfo: ConfInstInfo2, arg1: Boolean) {}
    fun OnCustom3DAvatarDataUpdated(confInstInfo: ConfInstInfo2) {}
    fun OnCustom3DAvatarElementDataUpdated(confInstInfo: ConfInstInfo2) {}
    fun OnCustom3DAvatarElementDownloaded(confInstInfo: ConfInstInfo2, arg1: Boolean, arg2: Int, arg3: Int, arg4: Int) {}
    fun OnCustom3DAvatarElementThumbDownloaded(confInstInfo: ConfInstInfo2, arg1: Int, arg2: Int, arg3: Int) {}
    fun OnDeepfakeStatusChanged(confInstInfo: ConfInstInfo2, arg1: Int, arg2: Int, arg3: Long) {}
    fun OnDeviceStatusChanged(confInstInfo: ConfInstInfo2, arg1: Int, arg2: Int) {}
    fun OnDownLoadTempVBStatus(confInstInfo: ConfInstInfo2, arg1: Int) {}
    fun OnEmojiReactionReceived(confInstInfo: ConfInstInfo2, arg1: Long, arg2: String, arg3: Int) {}
    fun OnEmojiReactionReceivedInWebinar(confInstInfo: ConfInstInfo2, arg1: Array<String>, arg2: IntArray, arg3: IntArray) {}
    fun OnEnableMeetingTranscriptionReqReceived(confInstInfo: ConfInstInfo2, arg1: Long) {}
    fun OnEnableMeetingTranscriptionRspReceived(confInstInfo: ConfInstInfo2, arg1: Long, arg2: Boolean) {}
    fun OnFaceMakeupDataDownloaded(confInstInfo: ConfInstInfo2, arg1: Boolean, arg2: Int, arg3: Int, arg4: Int) {}
    fun OnGalleryPlusTransparencyChanged(confInstInfo: ConfInstInfo2, arg1: Long, arg2: Int) {}
    fun OnGalleryPlusWallpaperChanged(confInstInfo: ConfInstInfo2, arg1: Long, arg2: String) {}
    fun OnGetPtUserZappStatus(confInstInfo: ConfInstInfo2, arg1: Int) {}
    fun OnHostBindTelNotification(confInstInfo: ConfInstInfo2, arg1: Long, arg2: Long, arg3: Boolean) {}
    fun OnIdpVerifyResult(confInstInfo: ConfInstInfo2, arg1: Long, arg2: Int) {}
    fun OnIndicatorAppStatusUpdated(confInstInfo: ConfInstInfo2, arg1: ByteArray) {}
    fun OnIndicatorTabDeleted(confInstInfo: ConfInstInfo2, arg1: String) {}
    fun OnIndicatorTabReceived(confInstInfo: ConfInstInfo2, arg1: ByteArray) {}
    fun OnJumpToExternalURL(confInstInfo: ConfInstInfo2, arg1: String) {}
    fun OnLaunchConfParamReady(confInstInfo: ConfInstInfo2) {}
    fun OnLeaveCompanionModeReqReceived(confInstInfo: ConfInstInfo2, arg1: Long) {}
    fun OnLeaveCompanionModeRspReceived(confInstInfo: ConfInstInfo2, arg1: Boolean, arg2: Long) {}
    fun OnLeavingSilentModeStatusChanged(confInstInfo: ConfInstInfo2, arg1: Long, arg2: Boolean) {}
    fun OnLocalRecordPermissionReqReceived(confInstInfo: ConfInstInfo2, arg1: String, arg2: Long) {}
    fun OnLoginSuccess(confInstInfo: ConfInstInfo2, arg1: Int) {}
    fun OnMainConfUserNotesTranscriptStartedStatusChanged(confInstInfo: ConfInstInfo2, arg1: String, arg2: Boolean) {}
    fun OnMsgAppInit(confInstInfo: ConfInstInfo2) {}
    fun OnMyAudioLevelChanged(confInstInfo: ConfInstInfo2, arg1: Int, arg2: Boolean) {}
    fun OnMyNotesTranscriptionDisabledStatusChange(confInstInfo: ConfInstInfo2, arg1: Boolean, arg2: Boolean) {}
    fun OnMyRosterCompleted(confInstInfo: ConfInstInfo2) {}
    fun OnMyVideoDeviceRunStarted(confInstInfo: ConfInstInfo2, arg1: Long, arg2: Int, arg3: String) {}
    fun OnNeedPromptBiometricDisclaimer(confInstInfo: ConfInstInfo2) {}
    fun OnNeedUserConfirmPersonalLink(confInstInfo: ConfInstInfo2) {}
    fun OnNeedUserInputPersonalLink(confInstInfo: ConfInstInfo2) {}
    fun OnNotesTranscriptionDisableAllStatusChanged(confInstInfo: ConfInstInfo2, arg1: Boolean) {}
    fun OnPTAskToLeave(confInstInfo: ConfInstInfo2, arg1: Int) {}
    fun OnPTInvitationSent(confInstInfo: ConfInstInfo2, arg1: String) {}
    fun OnPTInviteRoomSystemResult(confInstInfo: ConfInstInfo2, arg1: Boolean, arg2: String, arg3: String, arg4: String, arg5: Int, arg6: Int) {}
    fun OnPbxCompliantMeetingCallStatusChanged(confInstInfo: ConfInstInfo2, arg1: Int) {}
    fun OnPercentageChanged(confInstInfo: ConfInstInfo2, arg1: Int) {}
    fun OnPresetAudioStatusChanged(confInstInfo: ConfInstInfo2) {}
    fun OnPresetVideoStatusChanged(confInstInfo: ConfInstInfo2) {}
    fun OnProctoringModeContextChanged(confInstInfo: ConfInstInfo2, arg1: ByteArray) {}
    fun OnPromoteConfirmReceive(confInstInfo: ConfInstInfo2, arg1: Boolean, arg2: Long) {}
    fun OnQueryRequestResponseReceived(confInstInfo: ConfInstInfo2, arg1: Boolean, arg2: String, arg3: Long, arg4: String, arg5: Int, arg6: String) {}
    fun OnQuerySwitchStatusChanged(confInstInfo: ConfInstInfo2, arg1: Boolean) {}
    fun OnReceiveChangeQueryPrivilegeSettingReqMsg(confInstInfo: ConfInstInfo2, arg1: String, arg2: Long, arg3: Int) {}
    fun OnReceiveChangeQueryPrivilegeSettingRspMsg(confInstInfo: ConfInstInfo2, arg1: Boolean, arg2: Boolean) {}
    fun OnReceiveLiveURL(confInstInfo: ConfInstInfo2, arg1: String) {}
    fun OnReceiveRequestToEnableAICMsg(confInstInfo: ConfInstInfo2, arg1: Long, arg2: Long) {}
    fun OnReceiveRequestToEnableQueryMsg(confInstInfo: ConfInstInfo2, arg1: Long) {}
    fun OnReceiveRequestToEnableSummaryMsg(confInstInfo: ConfInstInfo2, arg1: Long) {}
    fun OnReceiveRequestToStartQueryMsg(confInstInfo: ConfInstInfo2, arg1: String, arg2: Long) {}
    fun OnReceiveRequestToStartSummaryMsg(confInstInfo: ConfInstInfo2, arg1: String, arg2: Long) {}
    fun OnReceiveStartQueryResponseMsg(confInstInfo: ConfInstInfo2, arg1: Boolean, arg2: Boolean) {}
    fun OnReceiveStartSummaryRspMsg(confInstInfo: ConfInstInfo2, arg1: Boolean, arg2: Boolean) {}
    fun OnReceiveSwitchAICRequestMsg(confInstInfo: ConfInstInfo2, arg1: String, arg2: Long, arg3: Long, arg4: Int) {}
    fun OnReceiveSwitchAICResponseMsg(confInstInfo: ConfInstInfo2, arg1: Boolean, arg2: Boolean, arg3: Int) {}
    fun OnReceiveSwitchClinicalNoteRequestMsg(confInstInfo: ConfInstInfo2, arg1: String, arg2: Long, arg3: Int) {}
    fun OnReceiveSwitchClinicalNoteResponseMsg(confInstInfo: ConfInstInfo2, arg1: Boolean, arg2: Boolean, arg3: Int) {}
    fun OnRecvCTAUpdateMessage(confInstInfo: ConfInstInfo2, arg1: String, arg2: Int) {}
    fun OnRecvDocumentUpdateMessage(confInstInfo: ConfInstInfo2, arg1: String, arg2: Int) {}
    fun OnRecvMoveGRConfirm(confInstInfo: ConfInstInfo2, arg1: Int, arg2: Boolean) {}
    fun OnRecvMoveGRIndication(confInstInfo: ConfInstInfo2, arg1: Long, arg2: Int) {}
    fun OnRecvSpeakerUpdateMessage(confInstInfo: ConfInstInfo2, arg1: String, arg2: Int) {}
    fun OnReqDeleteAICompanionAssetsResuleReceived(confInstInfo: ConfInstInfo2, arg1: Long, arg2: Boolean) {}
    fun OnRequestCTAUrlResult(confInstInfo: ConfInstInfo2, arg1: Boolean, arg2: String) {}
    fun OnRequestLocalLiveStreamPrivilegeReceived(confInstInfo: ConfInstInfo2, arg1: ByteArray) {}
    fun OnRequestPassword(confInstInfo: ConfInstInfo2) {}
    fun OnRequestRealNameAuthSMS(confInstInfo: ConfInstInfo2, arg1: String, arg2: Int) {}
    fun OnRequestResourceUrlResult(confInstInfo: ConfInstInfo2, arg1: Boolean, arg2: String) {}
    fun OnRequestToSwitchAICResult(confInstInfo: ConfInstInfo2, arg1: Int, arg2: Long) {}
    fun OnRequestUserConfirm(confInstInfo: ConfInstInfo2) {}
    fun OnRequestWaitingForHost(confInstInfo: ConfInstInfo2) {}
    fun OnSessionBrandingAppearanceInfoResult(confInstInfo: ConfInstInfo2, arg1: Boolean) {}
    fun OnSetSessionBrandingAppearanceResult(confInstInfo: ConfInstInfo2, arg1: Boolean) {}
    fun OnSettingStatusChanged(confInstInfo: ConfInstInfo2, arg1: Int) {}
    fun OnShareRenderEvent(confInstInfo: ConfInstInfo2, arg1: Int, arg2: Long) {}
    fun OnSimuliveMasterVideoPlayerChanged(confInstInfo: ConfInstInfo2, arg1: Int, arg2: Int) {}
    fun OnSimuliveStartFailed(confInstInfo: ConfInstInfo2) {}
    fun OnSimuliveWebinarAutoReplyStatusChanged(confInstInfo: ConfInstInfo2, arg1: Boolean, arg2: String) {}
    fun OnStartCMRRequestReceived(confInstInfo: ConfInstInfo2, arg1: String, arg2: Long) {}
    fun OnStartCMRRequestResponseReceived(confInstInfo: ConfInstInfo2, arg1: Boolean, arg2: Boolean) {}
    fun OnStartLiveTranscriptRequestReceived(confInstInfo: ConfInstInfo2, arg1: Long, arg2: Boolean) {}
    fun OnStopTranscriptionReqReceived(confInstInfo: ConfInstInfo2, arg1: Long) {}
    fun OnStopTranscriptionRspReceived(confInstInfo: ConfInstInfo2, arg1: Long, arg2: Boolean) {}
    fun OnSummaryFeatureOnStatusChanged(confInstInfo: ConfInstInfo2, arg1: Boolean) {}
    fun OnSuspendMeetingReceived(confInstInfo: ConfInstInfo2, arg1: Long, arg2: Long) {}
    fun OnToastStatusUpdated(confInstInfo: ConfInstInfo2, arg1: ByteArray) {}
    fun OnToggleZappFeature(confInstInfo: ConfInstInfo2, arg1: Int) {}
    fun OnUpgradeThisFreeMeeting(confInstInfo: ConfInstInfo2, arg1: Int) {}
    fun OnUserConfirmRecoverMeeting(confInstInfo: ConfInstInfo2, arg1: String, arg2: String) {}
    fun OnUserConfirmStartArchive(confInstInfo: ConfInstInfo2, arg1: String, arg2: String) {}
    fun OnUserConfirmTosPrivacy(confInstInfo: ConfInstInfo2, arg1: String, arg2: String) {}
    fun OnUserCustomConfirmStartArchive(confInstInfo: ConfInstInfo2, arg1: ConfAppProtos.DisclaimerPrivacy) {}
    fun OnUserStatusChanged(confInstInfo: ConfInstInfo2, arg1: Int, arg2: Long, arg3: Int, arg4: Boolean) {}
    fun OnVerifyMeetingInfo(confInstInfo: ConfInstInfo2, arg1: Int) {}
    fun OnVerifyMeetingInfoResult(confInstInfo: ConfInstInfo2, arg1: Int, arg2: Int) {}
    fun OnVerifyMyGuestRoleResult(confInstInfo: ConfInstInfo2, arg1: Boolean, arg2: Boolean) {}
    fun OnVerifyPasswordResult(confInstInfo: ConfInstInfo2, arg1: Boolean) {}
    fun OnVideoAppChatObjCreated(confInstInfo: ConfInstInfo2) {}
    fun OnVideoAppChatObjDestroyed(confInstInfo: ConfInstInfo2) {}
    fun OnVideoAppPollObjCreated(confInstInfo: ConfInstInfo2) {}
    fun OnVideoAppPollObjDestroyed(confInstInfo: ConfInstInfo2) {}
    fun OnVideoAppQAObjCreated(confInstInfo: ConfInstInfo2) {}
    fun OnVideoAppQAObjDestroyed(confInstInfo: ConfInstInfo2) {}
    fun OnVideoFECCCmd(confInstInfo: ConfInstInfo2, arg1: Int, arg2: Long, arg3: Long, arg4: Long, arg5: Long, arg6: Int, arg7: Long) {}
    fun OnVideoFECCGroupChanged(confInstInfo: ConfInstInfo2, arg1: Boolean, arg2: Boolean, arg3: Long, arg4: Boolean, arg5: Int) {}
    fun OnVideoFaceAttributeStatusChanged(confInstInfo: ConfInstInfo2, arg1: Int) {}
    fun OnVideoLayoutDownload(confInstInfo: ConfInstInfo2, arg1: String, arg2: String, arg3: Int, arg4: Int) {}
    fun OnVideoRenderEvent(confInstInfo: ConfInstInfo2, arg1: Int, arg2: Long) {}
    fun OnVirtualBkgndCheckDuplicateAddResult(confInstInfo: ConfInstInfo2, arg1: Boolean, arg2: String, arg3: String, arg4: String) {}
    fun OnWaitingRoomPresetAudioStatusChanged(confInstInfo: ConfInstInfo2) {}
    fun OnWaitingRoomPresetVideoStatusChanged(confInstInfo: ConfInstInfo2) {}
    fun OnWebinarLiteRegRequired(confInstInfo: ConfInstInfo2) {}
    fun OnWebinarNeedInputScreenName(confInstInfo: ConfInstInfo2) {}
    fun OnWebinarNeedRegister(confInstInfo: ConfInstInfo2, arg1: Boolean) {}
    fun OnZoomStreamingServiceSwitchChanged(confInstInfo: ConfInstInfo2, arg1: Boolean) {}
}
