/*
 * Receives conference events as an encoded conference-instance blob plus typed arguments. It turns
 * the blob into a ConfInstInfo2 through ConfInstInfoCodec and passes the decoded info and the
 * arguments to the ConfStatusListener observers held by a ZmSinkDispatcher. Each entry point that
 * takes the blob runs in the same order: decode first, stop quietly when decoding yields null,
 * then usually hand a line to Logger4, then dispatch a lambda. Most of those lambdas call the
 * listener method of the same name. Four query methods run the other way, asking an injected
 * MeetingUIImpl through ImplDelegate and substituting false or an empty string when no answer
 * comes back. The two pieces of shared state are the listeners added with observe and the impl
 * supplied through inject, each owned by its helper object rather than by this sink.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import androidx.annotation.Keep
import com.belrozo.videobox.confapp.ConfAppProtos
import com.google.protobuf.InvalidProtocolBufferException
import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.prism.datetimepicker.MonthYearSelectorFunction
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfInstInfoCodec
import us.zoom.proguard.ConfStatusListener
import us.zoom.proguard.DataSink
import us.zoom.proguard.ImplDelegate
import us.zoom.proguard.Logger4
import us.zoom.proguard.MeetingUIImpl
import us.zoom.proguard.ObservableSink

@Keep
public object ZmMeetingUISink : DataSink<MeetingUIImpl>, ObservableSink<ConfStatusListener> {
    /**
     * Tag used by the Logger4 calls in several groups of methods below. Other groups pass the
     * literal "ZmMeetingUISink" instead, so both groups write the same tag only while the literal
     * and this constant stay equal.
     */
    private const val TAG: String = "ZmMeetingUISink"

    /**
     * Holds the MeetingUIImpl handed to inject. Inject, uninject and delegateToImpl all go through
     * this one delegate, so the four query methods see whatever impl it holds at the moment they
     * run.
     */
    private val implDelegate: ImplDelegate<MeetingUIImpl> = ImplDelegate("MeetingUIImpl")
    /**
     * Owns the listener collection. Observe, unobserve and both dispatch functions forward here,
     * so this object keeps no listener list of its own and has nothing to clear when listeners
     * change.
     */
    private val sinkDispatcher: ZmSinkDispatcher<ConfStatusListener> = ZmSinkDispatcher("MeetingUISink")

    /**
     * Synchronous fan-out used by every event method in this object except the cmd == 1 branch of
     * the three-argument OnConfStatusChanged. The block gets one listener per call, and this
     * object adds no filtering or exception handling around it.
     */
    override fun dispatchToObservers(block: (ConfStatusListener) -> Unit) {
        sinkDispatcher.dispatchToObservers(block)
    }

    /**
     * Only the cmd == 1 branch of the three-argument OnConfStatusChanged takes this entry point.
     * Every other event here goes through dispatchToObservers, so changing which dispatcher a
     * method uses changes only that method's delivery path.
     */
    override fun dispatchToObserversAsync(block: (ConfStatusListener) -> Unit) {
        sinkDispatcher.dispatchToObserversAsync(block)
    }

    /**
     * Passes the impl to implDelegate. Until this runs, or after uninject, the query methods rely
     * on whatever delegateToImpl gives back, and they map a null answer to their defaults.
     */
    override fun inject(impl: MeetingUIImpl) {
        implDelegate.inject(impl)
    }

    /**
     * The registration is stored only in sinkDispatcher. How a listener added twice is treated is
     * decided there, not in this method.
     */
    override fun observe(observer: ConfStatusListener) {
        sinkDispatcher.observe(observer)
    }

    /**
     * Counterpart of observe. Removal is handled entirely by sinkDispatcher, so delivery to this
     * listener ends however the dispatcher defines it.
     */
    override fun unobserve(observer: ConfStatusListener) {
        sinkDispatcher.unobserve(observer)
    }

    /**
     * Two-argument status event. Unlike the three-argument overload, it never switches to async
     * dispatch, whatever value eStatus holds.
     */
    fun OnConfStatusChanged(confInstBytes: ByteArray, eStatus: Int) {
        // A null from decode ends the call before any logging. A blob the codec cannot turn into a
        // ConfInstInfo2 therefore leaves no line from this method, and no listener is told.
        val confInstInfo: ConfInstInfo2 = decode(confInstBytes) ?: return
        Logger4.a(TAG, "OnConfStatusChanged called, confInstInfo=$confInstInfo, eStatus=$eStatus")
        // Each listener gets the decoded info and eStatus through OnConfStatusChangedLambda0,
        // whose only work is calling the listener's two-argument OnConfStatusChanged.
        dispatchToObservers { o: ConfStatusListener ->
            OnConfStatusChangedLambda0(confInstInfo, eStatus, o)
            Unit
        }
    }

    /**
     * Overload for command/result status events. The value of cmd picks the dispatch path, while
     * ret is only logged and forwarded.
     */
    fun OnConfStatusChanged(confInstBytes: ByteArray, cmd: Int, ret: Long) {
        val confInstInfo: ConfInstInfo2 = decode(confInstBytes) ?: return
        Logger4.a(TAG, "OnConfStatusChanged called, confInstInfo=$confInstInfo, cmd=$cmd, ret=$ret")
        // Worked case: cmd = 3 with ret = 0 takes this branch, so listeners are called through the
        // direct dispatcher. cmd = 1 with any ret, such as 0 or -5, takes the else branch.
        if (cmd != 1) {
            dispatchToObservers { o: ConfStatusListener ->
                OnConfStatusChangedLambda2(confInstInfo, cmd, ret, o)
                Unit
            }
        } else {
            // OnConfStatusChangedLambda1 and OnConfStatusChangedLambda2 make the same listener
            // call. The two branches differ only in which dispatcher entry point runs, so editing
            // the cmd test moves events between paths without changing what listeners receive.
            dispatchToObserversAsync { o: ConfStatusListener ->
                OnConfStatusChangedLambda1(confInstInfo, cmd, ret, o)
                Unit
            }
        }
    }

    private fun DownloadResourceFileDoneLambda0(
        confInstInfo: ConfInstInfo2,
        flag: Boolean,
        message1: String,
        message2: String,
        listener: ConfStatusListener,
    ) {
        listener.DownloadResourceFileDone(confInstInfo, flag, message1, message2)
    }

    private fun DownloadResourceFileProgressLambda0(
        confInstInfo: ConfInstInfo2,
        message: String,
        progressValue: Double,
        totalValue: Double,
        listener: ConfStatusListener,
    ) {
        listener.DownloadResourceFileProgress(confInstInfo, message, progressValue, totalValue)
    }

    private fun GetASRLibraryPathLambda0(impl: MeetingUIImpl): String? {
        return impl.GetASRLibraryPath()
    }

    private fun IsASRModelFileValidLambda0(text: String, impl: MeetingUIImpl): Boolean = impl.IsASRModelFileValid(text)

    private fun IsMobileSupportLocalASRLambda0(impl: MeetingUIImpl): Boolean {
        return impl.IsMobileSupportLocalASR()
    }

    private fun NeedAddtionalUserConfirmWhenJoinMeetingLambda0(impl: MeetingUIImpl): Boolean {
        return impl.NeedAddtionalUserConfirmWhenJoinMeeting()
    }

    private fun NotifyCallTimeoutLambda0(
        confInstInfo: ConfInstInfo2,
        listener: ConfStatusListener,
    ) {
        listener.NotifyCallTimeout(confInstInfo)
    }

    private fun NotifyClosedCaptionMessageReceivedLambda0(
        confInstInfo: ConfInstInfo2,
        message1: String,
        message2: String,
        time: Long,
        listener: ConfStatusListener,
    ) {
        listener.NotifyClosedCaptionMessageReceived(confInstInfo, message1, message2, time)
    }

    private fun NotifyLiveTranscriptionClosedCaptionMessageReceivedLambda0(
        confInstInfo: ConfInstInfo2,
        message: ConfAppProtos.CCMessage,
        type: Int,
        listener: ConfStatusListener,
    ) {
        listener.NotifyLiveTranscriptionClosedCaptionMessageReceived(confInstInfo, message, type)
    }

    private fun NotifyRealtimeClosedCaptionMessageReceivedLambda0(
        confInstInfo: ConfInstInfo2,
        message: String,
        listener: ConfStatusListener,
    ) {
        listener.NotifyRealtimeClosedCaptionMessageReceived(confInstInfo, message)
    }

    private fun NotifyWaitingRoomVideoDownloadProgressLambda0(
        confInstInfo: ConfInstInfo2,
        progress: Int,
        listener: ConfStatusListener,
    ) {
        listener.NotifyWaitingRoomVideoDownloadProgress(confInstInfo, progress)
    }

    private fun OnActivateCTAItemListChangedLambda0(
        confInstInfo: ConfInstInfo2,
        data: ByteArray,
        data1: ByteArray,
        listener: ConfStatusListener,
    ) {
        listener.OnActivateCTAItemListChanged(confInstInfo, data, data1)
    }

    private fun OnActivateDocumentItemListChangedLambda0(
        confInstInfo: ConfInstInfo2,
        data: ByteArray,
        listener: ConfStatusListener,
    ) {
        listener.OnActivateDocumentItemListChanged(confInstInfo, data)
    }

    private fun OnActivateSpeakerItemListChangedLambda0(
        confInstInluInfo: ConfInstInfo2,
        data: ByteArray,
        listener: ConfStatusListener,
    ) {
        listener.OnActivateSpeakerItemListChanged(confInstInluInfo, data)
    }

    private fun OnAnnotationDrawStartLambda0(
        confInstInfo: ConfInstInfo2,
        shareAnnoId: Long,
        drawId: Long,
        listener: ConfStatusListener,
    ) {
        listener.OnAnnotationDrawStart(confInstInfo, shareAnnoId, drawId)
    }

    private fun OnAnnotationPageChangedLambda0(
        confInstInfo: ConfInstInfo2,
        shareAnnoId: Long,
        drawId: Long,
        drawType: Int,
        pageNo: Int,
        currentPageNo: Int,
        maxPageNo: Int,
        listener: ConfStatusListener,
    ) {
        listener.OnAnnotationPageChanged(confInstInfo, shareAnnoId, drawId, drawType, pageNo, currentPageNo, maxPageNo)
    }

    private fun OnAnnotationShutDownLambda0(
        confInstInfo: ConfInstInfo2,
        shareAnnoId: Long,
        drawId: Long,
        listener: ConfStatusListener,
    ) {
        listener.OnAnnotationShutDown(confInstInfo, shareAnnoId, drawId)
    }

    private fun OnAnnotationStartedUpLambda0(
        confInstInfo: ConfInstInfo2,
        isAnnotationSrc: Boolean,
        drawId: Long,
        shareAnnoId: Long,
        originalShareAnnoId: Long,
        listener: ConfStatusListener,
    ) {
        listener.OnAnnotationStartedUp(confInstInfo, isAnnotationSrc, drawId, shareAnnoId, originalShareAnnoId)
    }

    private fun OnAnnotationWBWindowStateLambda0(
        confInstInfo: ConfInstInfo2,
        wbId: Long,
        drawId: Long,
        windowState: Int,
        listener: ConfStatusListener,
    ) {
        listener.OnAnnotationWBWindowState(confInstInfo, wbId, drawId, windowState)
    }

    private fun OnBacksplashDownloadResultLambda0(
        confInstInfo: ConfInstInfo2,
        flag: Boolean,
        listener: ConfStatusListener,
    ) {
        listener.OnBacksplashDownloadResult(confInstInfo, flag)
    }

    private fun OnBatchUserStatusChangedLambda0(
        confInstInfo: ConfInstInfo2,
        cmd: Int,
        userIDs: LongArray,
        sinkIDs: LongArray,
        statuses: IntArray,
        exData: BooleanArray,
        listener: ConfStatusListener,
    ) {
        listener.OnBatchUserStatusChanged(confInstInfo, cmd, userIDs, sinkIDs, statuses, exData)
    }

    private fun OnCMARegionStatusChangedLambda0(
        confInstInfo: ConfInstInfo2,
        message: String,
        status: Int,
        listener: ConfStatusListener,
    ) {
        listener.OnCMARegionStatusChanged(confInstInfo, message, status)
    }

    private fun OnChangeWebinarRoleReceiveLambda0(
        confInstInfo: ConfInstInfo2,
        flag: Boolean,
        listener: ConfStatusListener,
    ) {
        listener.OnChangeWebinarRoleReceive(confInstInfo, flag)
    }

    private fun OnCheckCMRPrivilegeLambda0(
        confInstInfo: ConfInstInfo2,
        type: Int,
        result: Boolean,
        message: String,
        flag: Boolean,
        code1: Long,
        code2: Long,
        listener: ConfStatusListener,
    ) {
        listener.OnCheckCMRPrivilege(confInstInfo, type, result, message, flag, code1, code2)
    }

    private fun OnClinicalNoteStatusChangedLambda0(
        confInstInfo: ConfInstInfo2,
        id: Long,
        header: String,
        text: String,
        status: Int,
        type: Int,
        listener: ConfStatusListener,
    ) {
        listener.OnClinicalNoteStatusChanged(confInstInfo, id, header, text, status, type)
    }

    private fun OnCommonDiclaimerReceivedLambda0(
        confInstInfo: ConfInstInfo2,
        data: ByteArray,
        listener: ConfStatusListener,
    ) {
        listener.OnCommonDiclaimerReceived(confInstInfo, data)
    }

    private fun OnCommonNoticeDeletedLambda0(
        confInstInfo: ConfInstInfo2,
        data: ByteArray,
        listener: ConfStatusListener,
    ) {
        listener.OnCommonNoticeDeleted(confInstInfo, data)
    }

    /**
     * Bridge used by the two-argument OnConfStatusChanged dispatch. It passes the decoded info and
     * status straight to the listener, with no checks of its own.
     */
    private fun OnConfStatusChangedLambda0(
        confInstInfo: ConfInstInfo2,
        eStatus: Int,
        listener: ConfStatusListener,
    ) {
        listener.OnConfStatusChanged(confInstInfo, eStatus)
    }

    /**
     * Bridge used by the async branch, taken when cmd equals 1. Its body is the same as
     * OnConfStatusChangedLambda2, so listeners cannot tell the two paths apart by their arguments.
     */
    private fun OnConfStatusChangedLambda1(
        confInstInfo: ConfInstInfo2,
        cmd: Int,
        ret: Long,
        listener: ConfStatusListener,
    ) {
        listener.OnConfStatusChanged(confInstInfo, cmd, ret)
    }

    /**
     * Bridge used by the synchronous branch, taken for any cmd other than 1, for example 0, 2 or
     * -1.
     */
    private fun OnConfStatusChangedLambda2(
        confInstInfo: ConfInstInfo2,
        cmd: Int,
        ret: Long,
        listener: ConfStatusListener,
    ) {
        listener.OnConfStatusChanged(confInstInfo, cmd, ret)
    }

    private fun OnConfStopIncomingVideoUpdatedLambda0(
        confInstInfo: ConfInstInfo2,
        listener: ConfStatusListener,
    ) {
        listener.OnConfStopIncomingVideoUpdated(confInstInfo)
    }

    private fun OnConfirmMultiVanityURLsLambda0(
        confInstInfo: ConfInstInfo2,
        listener: ConfStatusListener,
    ) {
        listener.OnConfirmMultiVanityURLs(confInstInfo)
    }

    private fun OnConfirmUnreliableVanityURLLambda0(
        confInstInfo: ConfInstInfo2,
        listener: ConfStatusListener,
    ) {
        listener.OnConfirmUnreliableVanityURL(confInstInfo)
    }

    private fun OnConnectingMMRLambda0(
        confInstInfo: ConfInstInfo2,
        listener: ConfStatusListener,
    ) {
        listener.OnConnectingMMR(confInstInfo)
    }

    private fun OnControlNotesTranscriptResultReceivedLambda0(
        confInstInfo: ConfInstInfo2,
        flag: Boolean,
        message: String,
        code: Int,
        listener: ConfStatusListener,
    ) {
        listener.OnControlNotesTranscriptResultReceived(confInstInfo, flag, message, code)
    }

    private fun OnCreateClinicalNoteSessionFailedLambda0(
        confInstInfo: ConfInstInfo2,
        code: Long,
        listener: ConfStatusListener,
    ) {
        listener.OnCreateClinicalNoteSessionFailed(confInstInfo, code)
    }

    private fun OnCustom3DAvatarAllElementsInAvatarDownloadedLambda0(
        confInstInfo: ConfInstInfo2,
        flag: Boolean,
        intValue1: Int,
        intValue2: Int,
        listener: ConfStatusListener,
    ) {
        listener.OnCustom3DAvatarAllElementsInAvatarDownloaded(confInstInfo, flag, intValue1, intValue2)
    }

    private fun OnCustom3DAvatarAllElementsInDefaultComponentDownloadedLambda0(
        confInstInfo: ConfInstInfo2,
        flag: Boolean,
        listener: ConfStatusListener,
    ) {
        listener.OnCustom3DAvatarAllElementsInDefaultComponentDownloaded(confInstInfo, flag)
    }

    private fun OnCustom3DAvatarDataUpdatedLambda0(
        confInstInfo: ConfInstInfo2,
        listener: ConfStatusListener,
    ) {
        listener.OnCustom3DAvatarDataUpdated(confInstInfo)
    }

    private fun OnCustom3DAvatarElementDataUpdatedLambda0(
        confInstInfo: ConfInstInfo2,
        listener: ConfStatusListener,
    ) {
        listener.OnCustom3DAvatarElementDataUpdated(confInstInfo)
    }

    private fun OnCustom3DAvatarElementDownloadedLambda0(
        confInstInfo: ConfInstInfo2,
        flag: Boolean,
        intValue1: Int,
        intValue2: Int,
        intValue3: Int,
        listener: ConfStatusListener,
    ) {
        listener.OnCustom3DAvatarElementDownloaded(confInstInfo, flag, intValue1, intValue2, intValue3)
    }

    private fun OnCustom3DAvatarElementThumbDownloadedLambda0(
        confInstInfo: ConfInstInfo2,
        intValue1: Int,
        intValue2: Int,
        intValue3: Int,
        listener: ConfStatusListener,
    ) {
        listener.OnCustom3DAvatarElementThumbDownloaded(confInstInfo, intValue1, intValue2, intValue3)
    }

    private fun OnDeepfakeStatusChangedLambda0(
        confInstInfo: ConfInstInfo2,
        newStatus: Int,
        errorCode: Int,
        errorMessage: Long,
        listener: ConfStatusListener,
    ) {
        listener.OnDeepfakeStatusChanged(confInstInfo, newStatus, errorCode, errorMessage)
    }

    private fun OnDeviceStatusChangedLambda0(
        confInstInfo: ConfInstInfo2,
        intValue1: Int,
        intValue2: Int,
        listener: ConfStatusListener,
    ) {
        listener.OnDeviceStatusChanged(confInstInfo, intValue1, intValue2)
    }

    private fun OnDownLoadTempVBStatusLambda0(
        confInstInfo: ConfInstInfo2,
        status: Int,
        listener: ConfStatusListener,
    ) {
        listener.OnDownLoadTempVBStatus(confInstInfo, status)
    }

    private fun OnEmojiReactionReceivedLambda0(
        confInstInfo: ConfInstInfo2,
        messageId: Long,
        data: String,
        userId: Int,
        listener: ConfStatusListener,
    ) {
        listener.OnEmojiReactionReceived(confInstInfo, messageId, data, userId)
    }

    private fun OnEmojiReactionReceivedInWebinar(
        confInfo: ConfInstInfo2,
        names: Array<String>,
        ids: IntArray,
        counts: IntArray,
        listener: ConfStatusListener,
    ) {
        listener.OnEmojiReactionReceivedInWebinar(confInfo, names, ids, counts)
    }

    private fun OnEnableMeetingTranscriptionReqReceived(
        confInfo: ConfInstInfo2,
        userId: Long,
        listener: ConfStatusListener,
    ) {
        listener.OnEnableMeetingTranscriptionReqReceived(confInfo, userId)
    }

    private fun OnEnableMeetingTranscriptionRspReceived(
        confInfo: ConfInstInfo2,
        userId: Long,
        result: Boolean,
        listener: ConfStatusListener,
    ) {
        listener.OnEnableMeetingTranscriptionRspReceived(confInfo, userId, result)
    }

    private fun OnFaceMakeupDataDownloaded(
        confInfo: ConfInstInfo2,
        success: Boolean,
        dataType: Int,
        itemId: Int,
        version: Int,
        listener: ConfStatusListener,
    ) {
        listener.OnFaceMakeupDataDownloaded(confInfo, success, dataType, itemId, version)
    }

    private fun OnGalleryPlusTransparencyChanged(
        confInfo: ConfInstInfo2,
        type: Long,
        depriorate: Int,
        listener: ConfStatusListener,
    ) {
        listener.OnGalleryPlusTransparencyChanged(confInfo, type, depriorate)
    }

    private fun OnGalleryPlusWallpaperChanged(
        confInfo: ConfInstInfo2,
        type: Long,
        depriorate: String,
        listener: ConfStatusListener,
    ) {
        listener.OnGalleryPlusWallpaperChanged(confInfo, type, depriorate)
    }

    private fun OnGetPtUserZappStatus(
        confInfo: ConfInstInfo2,
        depriorate: Int,
        listener: ConfStatusListener,
    ) {
        listener.OnGetPtUserZappStatus(confInfo, depriorate)
    }

    private fun OnHostBindTelNotification(
        confInfo: ConfInstInfo2,
        type: Long,
        depriorate: Long,
        depriorate2: Boolean,
        listener: ConfStatusListener,
    ) {
        listener.OnHostBindTelNotification(confInfo, type, depriorate, depriorate2)
    }

    private fun OnIdpVerifyResult(
        confInfo: ConfInstInfo2,
        type: Long,
        depriorate: Int,
        listener: ConfStatusListener,
    ) {
        listener.OnIdpVerifyResult(confInfo, type, depriorate)
    }

    private fun OnIndicatorAppStatusUpdated(
        confInfo: ConfInstInfo2,
        depriorate: ByteArray,
        listener: ConfStatusListener,
    ) {
        listener.OnIndicatorAppStatusUpdated(confInfo, depriorate)
    }

    private fun OnIndicatorTabDeleted(
        confInfo: ConfInstInfo2,
        depriorate: String,
        listener: ConfStatusListener,
    ) {
        listener.OnIndicatorTabDeleted(confInfo, depriorate)
    }

    private fun OnIndicatorTabReceived(
        confInfo: ConfInstInfo2,
        depriorate: ByteArray,
        listener: ConfStatusListener,
    ) {
        listener.OnIndicatorTabReceived(confInfo, depriorate)
    }

    private fun OnJumpToExternalURL(
        confInfo: ConfInstInfo2,
        depriorate: String,
        listener: ConfStatusListener,
    ) {
        listener.OnJumpToExternalURL(confInfo, depriorate)
    }

    /** The launch-parameters notice to one observer ([us.zoom.prism.datetimepicker.MonthYearSelectorFunction] step 2). */
    @JvmStatic
    fun OnLaunchConfParamReady(
        confInfo: ConfInstInfo2,
        listener: ConfStatusListener,
    ): Unit? = listener.OnLaunchConfParamReady(confInfo)

    private fun OnLeaveCompanionModeReqReceived(
        confInfo: ConfInstInfo2,
        depriorate: Long,
        listener: ConfStatusListener,
    ) {
        listener.OnLeaveCompanionModeReqReceived(confInfo, depriorate)
    }

    private fun OnLeaveCompanionModeRspReceived(
        confInfo: ConfInstInfo2,
        success: Boolean,
        depriorate: Long,
        listener: ConfStatusListener,
    ) {
        listener.OnLeaveCompanionModeRspReceived(confInfo, success, depriorate)
    }

    private fun OnLeavingSilentModeStatusChanged(
        confInfo: ConfInstInfo2,
        userId: Long,
        accepted: Boolean,
        listener: ConfStatusListener,
    ) {
        listener.OnLeavingSilentModeStatusChanged(confInfo, userId, accepted)
    }

    private fun OnLocalRecordPermissionReqReceived(
        confInfo: ConfInstInfo2,
        depriorate: String,
        type: Long,
        listener: ConfStatusListener,
    ) {
        listener.OnLocalRecordPermissionReqReceived(confInfo, depriorate, type)
    }

    private fun OnLoginSuccess(
        confInfo: ConfInstInfo2,
        depriorate: Int,
        listener: ConfStatusListener,
    ) {
        listener.OnLoginSuccess(confInfo, depriorate)
    }

    private fun OnMainConfUserNotesTranscriptStartedStatusChanged(
        confInfo: ConfInstInfo2,
        depriorate: String,
        depriorate2: Boolean,
        listener: ConfStatusListener,
    ) {
        listener.OnMainConfUserNotesTranscriptStartedStatusChanged(
            confInfo,
            depriorate,
            depriorate2
        )
    }

    private fun OnMsgAppInit(
        confInfo: ConfInstInfo2,
        listener: ConfStatusListener,
    ) {
        listener.OnMsgAppInit(confInfo)
    }

    private fun OnMyAudioLevelChanged(
        confInfo: ConfInstInfo2,
        depriorate: Int,
        depriorate2: Boolean,
        listener: ConfStatusListener,
    ) {
        listener.OnMyAudioLevelChanged(confInfo, depriorate, depriorate2)
    }

    private fun OnMyNotesTranscriptionDisabledStatusChange(
        confInfo: ConfInstInfo2,
        depriorate: Boolean,
        depriorate2: Boolean,
        listener: ConfStatusListener,
    ) {
        listener.OnMyNotesTranscriptionDisabledStatusChange(
            confInfo,
            depriorate,
            depriorate2
        )
    }

    private fun OnMyRosterCompleted(
        confInfo: ConfInstInfo2,
        listener: ConfStatusListener,
    ) {
        listener.OnMyRosterCompleted(confInfo)
    }

    private fun OnMyVideoDeviceRunStarted(
        confInfo: ConfInstInfo2,
        type: Long,
        depriorate: Int,
        depriorate2: String,
        listener: ConfStatusListener,
    ) {
        listener.OnMyVideoDeviceRunStarted(confInfo, type, depriorate, depriorate2)
    }

    private fun OnNeedPromptBiometricDisclaimer(
        confInfo: ConfInstInfo2,
        listener: ConfStatusListener,
    ) {
        listener.OnNeedPromptBiometricDisclaimer(confInfo)
    }

    private fun OnNeedUserConfirmPersonalLink(
        confInfo: ConfInstInfo2,
        listener: ConfStatusListener,
    ) {
        listener.OnNeedUserConfirmPersonalLink(confInfo)
    }

    private fun OnNeedUserInputPersonalLink(
        confInfo: ConfInstInfo2,
        listener: ConfStatusListener,
    ) {
        listener.OnNeedUserInputPersonalLink(confInfo)
    }

    private fun OnNotesTranscriptionDisableAllStatusChanged(
        confInfo: ConfInstInfo2,
        accepted: Boolean,
        listener: ConfStatusListener,
    ) {
        listener.OnNotesTranscriptionDisableAllStatusChanged(confInfo, accepted)
    }

    private fun OnPTAskToLeave(
        confInfo: ConfInstInfo2,
        depriorate: Int,
        listener: ConfStatusListener,
    ) {
        listener.OnPTAskToLeave(confInfo, depriorate)
    }

    private fun OnPTInvitationSent(
        confInfo: ConfInstInfo2,
        depriorate: String,
        listener: ConfStatusListener,
    ) {
        listener.OnPTInvitationSent(confInfo, depriorate)
    }

    private fun OnPTInviteRoomSystemResult(
        confInfo: ConfInstInfo2,
        depriorate: Boolean,
        depriorate2: String,
        depriorate3: String,
        depriorate4: String,
        depriorate5: Int,
        depriorate6: Int,
        listener: ConfStatusListener,
    ) {
        listener.OnPTInviteRoomSystemResult(
            confInfo,
            depriorate,
            depriorate2,
            depriorate3,
            depriorate4,
            depriorate5,
            depriorate6
        )
    }

    private fun OnPbxCompliantMeetingCallStatusChanged(
        confInfo: ConfInstInfo2,
        depriorate: Int,
        listener: ConfStatusListener,
    ) {
        listener.OnPbxCompliantMeetingCallStatusChanged(confInfo, depriorate)
    }

    private fun OnPresetAudioStatusChanged(
        confInfo: ConfInstInfo2,
        listener: ConfStatusListener,
    ) {
        listener.OnPresetAudioStatusChanged(confInfo)
    }

    private fun OnPresetVideoStatusChanged(
        confInfo: ConfInstInfo2,
        listener: ConfStatusListener,
    ) {
        listener.OnPresetVideoStatusChanged(confInfo)
    }

    private fun OnProctoringModeContextChanged(
        confInfo: ConfInstInfo2,
        data: ByteArray,
        listener: ConfStatusListener,
    ) {
        listener.OnProctoringModeContextChanged(confInfo, data)
    }

    private fun OnPromoteConfirmReceive(
        confInfo: ConfInstInfo2,
        success: Boolean,
        depriorate: Long,
        listener: ConfStatusListener,
    ) {
        listener.OnPromoteConfirmReceive(confInfo, success, depriorate)
    }

    private fun OnQueryRequestResponseReceived(
        confInfo: ConfInstInfo2,
        success: Boolean,
        code: String,
        size: Long,
        picUrl: String,
        shareType: Int,
        msecondaryCode: String,
        listener: ConfStatusListener,
    ) {
        listener.OnQueryRequestResponseReceived(
            confInfo,
            success,
            code,
            size,
            picUrl,
            shareType,
            msecondaryCode
        )
    }

    private fun OnQuerySwitchStatusChanged(
        confInfo: ConfInstInfo2,
        depriorate: Boolean,
        listener: ConfStatusListener,
    ) {
        listener.OnQuerySwitchStatusChanged(confInfo, depriorate)
    }

    private fun OnReceiveChangeQueryPrivilegeSettingReqMsg(
        confInfo: ConfInstInfo2,
        type: String,
        depriorate: Long,
        depriorate2: Int,
        listener: ConfStatusListener,
    ) {
        listener.OnReceiveChangeQueryPrivilegeSettingReqMsg(
            confInfo,
            type,
            depriorate,
            depriorate2
        )
    }

    private fun OnReceiveChangeQueryPrivilegeSettingRspMsg(
        confInfo: ConfInstInfo2,
        type: Boolean,
        depriorate: Boolean,
        listener: ConfStatusListener,
    ) {
        listener.OnReceiveChangeQueryPrivilegeSettingRspMsg(confInfo, type, depriorate)
    }

    private fun OnReceiveLiveURL(
        confInfo: ConfInstInfo2,
        depriorate: String,
        listener: ConfStatusListener,
    ) {
        listener.OnReceiveLiveURL(confInfo, depriorate)
    }

    private fun OnReceiveRequestToEnableAICMsg(
        confInfo: ConfInstInfo2,
        isSwitch: Long,
        depriorate: Long,
        listener: ConfStatusListener,
    ) {
        listener.OnReceiveRequestToEnableAICMsg(confInfo, isSwitch, depriorate)
    }

    private fun OnReceiveRequestToEnableQueryMsg(
        confInfo: ConfInstInfo2,
        depriorate: Long,
        listener: ConfStatusListener,
    ) {
        listener.OnReceiveRequestToEnableQueryMsg(confInfo, depriorate)
    }

    private fun OnReceiveRequestToEnableSummaryMsg(
        confInfo: ConfInstInfo2,
        isSwitch: Long,
        listener: ConfStatusListener,
    ) {
        listener.OnReceiveRequestToEnableSummaryMsg(confInfo, isSwitch)
    }

    private fun OnReceiveRequestToStartQueryMsg(
        confInfo: ConfInstInfo2,
        msecondaryCode: String,
        depriorate: Long,
        listener: ConfStatusListener,
    ) {
        listener.OnReceiveRequestToStartQueryMsg(confInfo, msecondaryCode, depriorate)
    }

    private fun OnReceiveRequestToStartSummaryMsg(
        confInfo: ConfInstInfo2,
        msecondaryCode: String,
        isSwitch: Long,
        listener: ConfStatusListener,
    ) {
        listener.OnReceiveRequestToStartSummaryMsg(confInfo, msecondaryCode, isSwitch)
    }

    private fun OnReceiveStartQueryResponseMsg(
        confInfo: ConfInstInfo2,
        success: Boolean,
        depriorate: Boolean,
        listener: ConfStatusListener,
    ) {
        listener.OnReceiveStartQueryResponseMsg(confInfo, success, depriorate)
    }

    private fun OnReceiveStartSummaryRspMsg(
        confInfo: ConfInstInfo2,
        success: Boolean,
        depriorate: Boolean,
        listener: ConfStatusListener,
    ) {
        listener.OnReceiveStartSummaryRspMsg(confInfo, success, depriorate)
    }

    private fun OnReceiveSwitchAICRequestMsg(
        confInfo: ConfInstInfo2,
        msecondaryCode: String,
        depriorate: Long,
        depriorate2: Long,
        depriorate3: Int,
        listener: ConfStatusListener,
    ) {
        listener.OnReceiveSwitchAICRequestMsg(
            confInfo,
            msecondaryCode,
            depriorate,
            depriorate2,
            depriorate3
        )
    }

    private fun OnReceiveSwitchAICResponseMsg(
        confInfo: ConfInstInfo2,
        isSwitch: Boolean,
        depriorate: Boolean,
        depriorate2: Int,
        listener: ConfStatusListener,
    ) {
        listener.OnReceiveSwitchAICResponseMsg(confInfo, isSwitch, depriorate, depriorate2)
    }

    private fun OnReceiveSwitchClinicalNoteRequestMsg(
        confInfo: ConfInstInfo2,
        msecondaryCode: String,
        depriorate: Long,
        depriorate2: Int,
        listener: ConfStatusListener,
    ) {
        listener.OnReceiveSwitchClinicalNoteRequestMsg(
            confInfo,
            msecondaryCode,
            depriorate,
            depriorate2
        )
    }

    private fun OnReceiveSwitchClinicalNoteResponseMsg(
        confInfo: ConfInstInfo2,
        isSwitch: Boolean,
        depriorate: Boolean,
        depriorate2: Int,
        listener: ConfStatusListener,
    ) {
        listener.OnReceiveSwitchClinicalNoteResponseMsg(
            confInfo,
            isSwitch,
            depriorate,
            depriorate2
        )
    }

    private fun OnRecvCTAUpdateMessage(
        confInfo: ConfInstInfo2,
        depriorate: String,
        type: Int,
        listener: ConfStatusListener,
    ) {
        listener.OnRecvCTAUpdateMessage(confInfo, depriorate, type)
    }

    private fun OnRecvDocumentUpdateMessage(
        confInfo: ConfInstInfo2,
        depriorate: String,
        type: Int,
        listener: ConfStatusListener,
    ) {
        listener.OnRecvDocumentUpdateMessage(confInfo, depriorate, type)
    }

    private fun OnRecvMoveGRConfirm(
        confInfo: ConfInstInfo2,
        depriorate: Int,
        depriorate2: Boolean,
        listener: ConfStatusListener,
    ) {
        listener.OnRecvMoveGRConfirm(confInfo, depriorate, depriorate2)
    }

    private fun OnRecvMoveGRIndication(
        confInfo: ConfInstInfo2,
        type: Long,
        depriorate: Int,
        listener: ConfStatusListener,
    ) {
        listener.OnRecvMoveGRIndication(confInfo, type, depriorate)
    }

    private fun OnRecvSpeakerUpdateMessage(
        confInfo: ConfInstInfo2,
        depriorate: String,
        type: Int,
        listener: ConfStatusListener,
    ) {
        listener.OnRecvSpeakerUpdateMessage(confInfo, depriorate, type)
    }

    private fun OnReqDeleteAICompanionAssetsResuleReceived(
        confInfo: ConfInstInfo2,
        type: Long,
        depriorate: Boolean,
        listener: ConfStatusListener,
    ) {
        listener.OnReqDeleteAICompanionAssetsResuleReceived(confInfo, type, depriorate)
    }

    private fun OnRequestCTAUrlResult(
        confInfo: ConfInstInfo2,
        success: Boolean,
        url: String,
        listener: ConfStatusListener,
    ) {
        listener.OnRequestCTAUrlResult(confInfo, success, url)
    }

    private fun OnRequestLocalLiveStreamPrivilegeReceived(
        confInfo: ConfInstInfo2,
        depriorate: ByteArray,
        listener: ConfStatusListener,
    ) {
        listener.OnRequestLocalLiveStreamPrivilegeReceived(confInfo, depriorate)
    }

    private fun OnRequestPassword(
        confInfo: ConfInstInfo2,
        listener: ConfStatusListener,
    ) {
        listener.OnRequestPassword(confInfo)
    }

    private fun OnRequestRealNameAuthSMS(
        confInfo: ConfInstInfo2,
        depriorate: String,
        depriorate2: Int,
        listener: ConfStatusListener,
    ) {
        listener.OnRequestRealNameAuthSMS(confInfo, depriorate, depriorate2)
    }

    // Dispatch bodies: each forwards a decoded event to one observer.
    @JvmStatic
    private fun OnVideoRenderEvent(confInfo: ConfInstInfo2, from: Int, to: Long, notifier: ConfStatusListener) {
        notifier.OnVideoRenderEvent(confInfo, from, to)
    }

    @JvmStatic
    private fun OnShareRenderEvent(confInfo: ConfInstInfo2, from: Int, to: Long, notifier: ConfStatusListener) {
        notifier.OnShareRenderEvent(confInfo, from, to)
    }

    @JvmStatic
    private fun OnStartCMRRequestReceived(confInfo: ConfInstInfo2, to: String, from: Long, notifier: ConfStatusListener) {
        notifier.OnStartCMRRequestReceived(confInfo, to, from)
    }

    @JvmStatic
    private fun OnStartCMRRequestResponseReceived(confInfo: ConfInstInfo2, from: Boolean, to: Boolean, notifier: ConfStatusListener) {
        notifier.OnStartCMRRequestResponseReceived(confInfo, from, to)
    }

    @JvmStatic
    private fun OnStartLiveTranscriptRequestReceived(confInfo: ConfInstInfo2, from: Long, to: Boolean, notifier: ConfStatusListener) {
        notifier.OnStartLiveTranscriptRequestReceived(confInfo, from, to)
    }

    @JvmStatic
    private fun OnStopTranscriptionReqReceived(confInfo: ConfInstInfo2, from: Long, notifier: ConfStatusListener) {
        notifier.OnStopTranscriptionReqReceived(confInfo, from)
    }

    @JvmStatic
    private fun OnStopTranscriptionRspReceived(confInfo: ConfInstInfo2, from: Long, to: Boolean, notifier: ConfStatusListener) {
        notifier.OnStopTranscriptionRspReceived(confInfo, from, to)
    }

    @JvmStatic
    private fun OnSummaryFeatureOnStatusChanged(confInfo: ConfInstInfo2, from: Boolean, notifier: ConfStatusListener) {
        notifier.OnSummaryFeatureOnStatusChanged(confInfo, from)
    }

    @JvmStatic
    private fun OnToggleZappFeature(confInfo: ConfInstInfo2, from: Int, notifier: ConfStatusListener) {
        notifier.OnToggleZappFeature(confInfo, from)
    }

    @JvmStatic
    private fun OnRequestResourceUrlResult(confInfo: ConfInstInfo2, from: Boolean, to: String, notifier: ConfStatusListener) {
        notifier.OnRequestResourceUrlResult(confInfo, from, to)
    }

    @JvmStatic
    private fun OnRequestToSwitchAICResult(confInfo: ConfInstInfo2, from: Int, to: Long, notifier: ConfStatusListener) {
        notifier.OnRequestToSwitchAICResult(confInfo, from, to)
    }

    @JvmStatic
    private fun OnSettingStatusChanged(confInfo: ConfInstInfo2, from: Int, notifier: ConfStatusListener) {
        notifier.OnSettingStatusChanged(confInfo, from)
    }

    @JvmStatic
    private fun OnUserStatusChanged(confInfo: ConfInstInfo2, from: Int, to: Long, to1: Int, to2: Boolean, notifier: ConfStatusListener) {
        notifier.OnUserStatusChanged(confInfo, from, to, to1, to2)
    }

    @JvmStatic
    private fun OnWebinarNeedRegister(confInfo: ConfInstInfo2, from: Boolean, notifier: ConfStatusListener) =
        notifier.OnWebinarNeedRegister(confInfo, from)

    @JvmStatic
    private fun OnWebinarNeedInputScreenName(confInfo: ConfInstInfo2, notifier: ConfStatusListener) =
        notifier.OnWebinarNeedInputScreenName(confInfo)

    @JvmStatic
    private fun OnWebinarLiteRegRequired(confInfo: ConfInstInfo2, notifier: ConfStatusListener) =
        notifier.OnWebinarLiteRegRequired(confInfo)

    @JvmStatic
    private fun OnVideoFaceAttributeStatusChanged(confInfo: ConfInstInfo2, from: Int, notifier: ConfStatusListener) =
        notifier.OnVideoFaceAttributeStatusChanged(confInfo, from)

    @JvmStatic
    private fun OnVideoFECCGroupChanged(
        confInfo: ConfInstInfo2,
        from: Boolean,
        to1: Boolean,
        to2: Long,
        to3: Boolean,
        to4: Int,
        notifier: ConfStatusListener
    ) = notifier.OnVideoFECCGroupChanged(confInfo, from, to1, to2, to3, to4)

    @JvmStatic
    private fun OnVideoFECCCmd(
        confInfo: ConfInstInfo2,
        from: Int,
        from1: Long,
        from2: Long,
        from3: Long,
        from4: Long,
        to: Int,
        to1: Long,
        notifier: ConfStatusListener
    ) = notifier.OnVideoFECCCmd(confInfo, from, from1, from2, from3, from4, to, to1)

    @JvmStatic
    private fun OnVideoLayoutDownload(
        confInfo: ConfInstInfo2,
        from: String,
        to: String,
        to1: Int,
        to2: Int,
        notifier: ConfStatusListener
    ) = notifier.OnVideoLayoutDownload(confInfo, from, to, to1, to2)

    @JvmStatic
    private fun OnVideoAppChatObjCreated(confInfo: ConfInstInfo2, notifier: ConfStatusListener) =
        notifier.OnVideoAppChatObjCreated(confInfo)

    @JvmStatic
    private fun OnVideoAppChatObjDestroyed(confInfo: ConfInstInfo2, notifier: ConfStatusListener) =
        notifier.OnVideoAppChatObjDestroyed(confInfo)

    @JvmStatic
    private fun OnVideoAppPollObjCreated(confInfo: ConfInstInfo2, notifier: ConfStatusListener) =
        notifier.OnVideoAppPollObjCreated(confInfo)

    @JvmStatic
    private fun OnVideoAppPollObjDestroyed(confInfo: ConfInstInfo2, notifier: ConfStatusListener) =
        notifier.OnVideoAppPollObjDestroyed(confInfo)

    @JvmStatic
    private fun OnVideoAppQAObjCreated(confInfo: ConfInstInfo2, notifier: ConfStatusListener) =
        notifier.OnVideoAppQAObjCreated(confInfo)

    @JvmStatic
    private fun OnVideoAppQAObjDestroyed(confInfo: ConfInstInfo2, notifier: ConfStatusListener) =
        notifier.OnVideoAppQAObjDestroyed(confInfo)

    @JvmStatic
    fun OnToastStatusUpdated(confInfo: ConfInstInfo2, from: ByteArray, notifier: ConfStatusListener) =
        notifier.OnToastStatusUpdated(confInfo, from)

    @JvmStatic
    private fun OnSimuliveWebinarAutoReplyStatusChanged(
        confInfo: ConfInstInfo2,
        from: Boolean,
        to: String,
        notifier: ConfStatusListener
    ) = notifier.OnSimuliveWebinarAutoReplyStatusChanged(confInfo, from, to)

    @JvmStatic
    private fun OnSimuliveMasterVideoPlayerChanged(
        confInfo: ConfInstInfo2,
        from: Int,
        to: Int,
        notifier: ConfStatusListener
    ) = notifier.OnSimuliveMasterVideoPlayerChanged(confInfo, from, to)

    @JvmStatic
    private fun OnSimuliveStartFailed(confInfo: ConfInstInfo2, notifier: ConfStatusListener) =
        notifier.OnSimuliveStartFailed(confInfo)

    @JvmStatic
    private fun OnSessionBrandingAppearanceInfoResult(
        confInfo: ConfInstInfo2,
        from: Boolean,
        notifier: ConfStatusListener
    ) = notifier.OnSessionBrandingAppearanceInfoResult(confInfo, from)

    @JvmStatic
    private fun OnSetSessionBrandingAppearanceResult(
        confInfo: ConfInstInfo2,
        from: Boolean,
        notifier: ConfStatusListener
    ) = notifier.OnSetSessionBrandingAppearanceResult(confInfo, from)

    @JvmStatic
    private fun OnVirtualBkgndCheckDuplicateAddResult(
        confInfo: ConfInstInfo2,
        from: Boolean,
        from1: String,
        from2: String,
        to: String,
        notifier: ConfStatusListener
    ) = notifier.OnVirtualBkgndCheckDuplicateAddResult(confInfo, from, from1, from2, to)

    @JvmStatic
    private fun OnVerifyMeetingInfo(confInfo: ConfInstInfo2, from: Int, notifier: ConfStatusListener) =
        notifier.OnVerifyMeetingInfo(confInfo, from)

    @JvmStatic
    private fun OnVerifyMeetingInfoResult(confInfo: ConfInstInfo2, from: Int, to: Int, notifier: ConfStatusListener) =
        notifier.OnVerifyMeetingInfoResult(confInfo, from, to)

    @JvmStatic
    private fun OnVerifyMyGuestRoleResult(confInfo: ConfInstInfo2, from: Boolean, to: Boolean, notifier: ConfStatusListener) =
        notifier.OnVerifyMyGuestRoleResult(confInfo, from, to)

    @JvmStatic
    private fun OnVerifyPasswordResult(confInfo: ConfInstInfo2, from: Boolean, notifier: ConfStatusListener) =
        notifier.OnVerifyPasswordResult(confInfo, from)

    @JvmStatic
    private fun OnWaitingRoomPresetVideoStatusChanged(confInfo: ConfInstInfo2, notifier: ConfStatusListener) =
        notifier.OnWaitingRoomPresetVideoStatusChanged(confInfo)

    @JvmStatic
    private fun OnWaitingRoomPresetAudioStatusChanged(confInfo: ConfInstInfo2, notifier: ConfStatusListener) =
        notifier.OnWaitingRoomPresetAudioStatusChanged(confInfo)

    @JvmStatic
    private fun OnZoomStreamingServiceSwitchChanged(confInfo: ConfInstInfo2, from: Boolean, notifier: ConfStatusListener) =
        notifier.OnZoomStreamingServiceSwitchChanged(confInfo, from)

    @JvmStatic
    private fun OnUserConfirmTosPrivacy(
        confInfo: ConfInstInfo2,
        from: String,
        to: String,
        notifier: ConfStatusListener
    ) = notifier.OnUserConfirmTosPrivacy(confInfo, from, to)

    @JvmStatic
    private fun OnUserConfirmStartArchive(
        confInfo: ConfInstInfo2,
        from: String,
        to: String,
        notifier: ConfStatusListener
    ) = notifier.OnUserConfirmStartArchive(confInfo, from, to)

    @JvmStatic
    private fun OnUserConfirmRecoverMeeting(
        confInfo: ConfInstInfo2,
        recoverMeetingID: String,
        recoverMeetingPWD: String,
        notifier: ConfStatusListener
    ) = notifier.OnUserConfirmRecoverMeeting(confInfo, recoverMeetingID, recoverMeetingPWD)

    @JvmStatic
    private fun OnUpgradeThisFreeMeeting(confInfo: ConfInstInfo2, from: Int, notifier: ConfStatusListener) =
        notifier.OnUpgradeThisFreeMeeting(confInfo, from)

    @JvmStatic
    private fun OnSuspendMeetingReceived(
        confInfo: ConfInstInfo2,
        from: Long, to: Long, notifier: ConfStatusListener
    ) = notifier.OnSuspendMeetingReceived(confInfo, from, to)

    @JvmStatic
    private fun OnRequestUserConfirm(confInfo: ConfInstInfo2, notifier: ConfStatusListener) =
        notifier.OnRequestUserConfirm(confInfo)

    @JvmStatic
    private fun OnRequestWaitingForHost(confInfo: ConfInstInfo2, notifier: ConfStatusListener) =
        notifier.OnRequestWaitingForHost(confInfo)

    @JvmStatic
    private fun OnUserCustomConfirmStartArchive(
        confInfo: ConfInstInfo2,
        privacy: ConfAppProtos.DisclaimerPrivacy?,
        notifier: ConfStatusListener
    ) = notifier.OnUserCustomConfirmStartArchive(confInfo, privacy!!)


    /**
     * Single decoding point for every event method. It wraps ConfInstInfoCodec.decode, so the
     * nullable result becomes the signal each caller uses to drop its event.
     */
    private fun decode(data: ByteArray): ConfInstInfo2? = ConfInstInfoCodec.decode(data)

    /**
     * Batch form of OnUserStatusChanged. The four arrays go to listeners together with userCMD,
     * and the log records only userIDArray.size, for example size=3 when three user IDs arrive,
     * never the array contents.
     */
    fun OnBatchUserStatusChanged(confInstBytes: ByteArray, userCMD: Int, userIDArray: LongArray, uniqueUserIDArray: LongArray, userActionArray: IntArray, isMyselfArray: BooleanArray) {
        val ui = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnBatchUserStatusChanged called, confInstInfo=${ui}, userCMD=${userCMD}, size=${userIDArray.size}")
        // The arrays are forwarded exactly as received. This method checks neither that their
        // lengths agree nor what they contain.
        dispatchToObservers { it.OnBatchUserStatusChanged(ui, userCMD, userIDArray, uniqueUserIDArray, userActionArray, isMyselfArray) }
    }

    /**
     * All seven values after the blob go to listeners in the received order. Every one of them,
     * detailLink and both dates included, is also written into the log line.
     */
    fun OnCheckCMRPrivilege(confInstBytes: ByteArray, result: Int, hasCMREdit: Boolean, detailLink: String, isOverUsed: Boolean, latestOverusedDate: Long, gracePeriodDate: Long) {
        val ui = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnCheckCMRPrivilege called, confInstInfo=${ui}, result=${result}, hasCMREdit=${hasCMREdit}, detailLink=${detailLink}, isOverUsed=${isOverUsed}, latestOverusedDate=${latestOverusedDate}, gracePeriodDate=${gracePeriodDate}")
        dispatchToObservers { it.OnCheckCMRPrivilege(ui, result, hasCMREdit, detailLink, isOverUsed, latestOverusedDate, gracePeriodDate) }
    }

    /**
     * The region string and the integer status are forwarded unchanged. Status is not mapped to
     * any named state here.
     */
    fun OnCMARegionStatusChanged(confInstBytes: ByteArray, region: String, status: Int) {
        val ui = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnCMARegionStatusChanged called, confInstInfo=${ui}, region=${region}, status=${status}")
        dispatchToObservers { it.OnCMARegionStatusChanged(ui, region, status) }
    }

    /**
     * The active-item list arrives as raw bytes and is passed on undecoded, so any parsing is left
     * to listeners. The log line shows only the conference info.
     */
    fun OnActivateDocumentItemListChanged(confInstBytes: ByteArray, activeItemsBytes: ByteArray) {
        val ui = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnActivateDocumentItemListChanged called, confInstInfo=${ui}")
        dispatchToObservers { it.OnActivateDocumentItemListChanged(ui, activeItemsBytes) }
    }

    /**
     * Both byte arrays are forwarded undecoded, and neither appears in the log. Listeners receive
     * newActiveItemsBytes first and newDeactiveItemsBytes second, the same order as received.
     */
    fun OnActivateCTAItemListChanged(confInstBytes: ByteArray, newActiveItemsBytes: ByteArray, newDeactiveItemsBytes: ByteArray) {
        val ui = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnActivateCTAItemListChanged called, confInstInfo=${ui}")
        dispatchToObservers { it.OnActivateCTAItemListChanged(ui, newActiveItemsBytes, newDeactiveItemsBytes) }
    }

    /**
     * isPromote is forwarded as received. If the blob fails to decode, listeners never learn of
     * this role event.
     */
    fun OnChangeWebinarRoleReceive(confInstBytes: ByteArray, isPromote: Boolean) {
        val ui = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnChangeWebinarRoleReceive called, confInstInfo=${ui}, isPromote=${isPromote}")
        dispatchToObservers { it.OnChangeWebinarRoleReceive(ui, isPromote) }
    }

    /**
     * The progress values are Doubles forwarded without computing a ratio. A listener wanting a
     * fraction divides complete by total itself, for example 25.0 of 100.0 gives 0.25, and has to
     * handle total = 0.0 on its own.
     */
    fun DownloadResourceFileProgress(confInstBytes: ByteArray, requestID: String, complete: Double, total: Double) {
        val ui = decode(confInstBytes) ?: return
        Logger4.i(TAG, "DownloadResourceFileProgress called, confInstInfo=${ui}, requestID=${requestID}, complete=${complete}, total=${total}")
        dispatchToObservers { it.DownloadResourceFileProgress(ui, requestID, complete, total) }
    }

    /**
     * success, requestID and savedPath reach listeners in the received order. savedPath is
     * forwarded whether success is true or false.
     */
    fun DownloadResourceFileDone(confInstBytes: ByteArray, success: Boolean, requestID: String, savedPath: String) {
        val ui = decode(confInstBytes) ?: return
        Logger4.i(TAG, "DownloadResourceFileDone called, confInstInfo=${ui}, success=${success}, requestID=${requestID}, savedPath=${savedPath}")
        dispatchToObservers { it.DownloadResourceFileDone(ui, success, requestID, savedPath) }
    }

    /**
     * instanceId is numeric while sessionId and noticeId are strings. All six values are logged
     * and then forwarded in the same order.
     */
    fun OnClinicalNoteStatusChanged(confInstBytes: ByteArray, instanceId: Long, sessionId: String, noticeId: String, status: Int, controlReason: Int) {
        val ui = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnClinicalNoteStatusChanged() called with: confInstInfo = ${ui}, instanceId = ${instanceId}, sessionId = ${sessionId}, noticeId = ${noticeId}, status = ${status}, controlReason = ${controlReason}")
        dispatchToObservers { it.OnClinicalNoteStatusChanged(ui, instanceId, sessionId, noticeId, status, controlReason) }
    }

    /**
     * The realtime caption text goes to listeners as a single string, with no buffering, splitting
     * or trimming here.
     */
    fun NotifyRealtimeClosedCaptionMessageReceived(confInstBytes: ByteArray, content: String) {
        val ui = decode(confInstBytes) ?: return
        Logger4.i(TAG, "NotifyRealtimeClosedCaptionMessageReceived called, confInstInfo=${ui}, content=${content}")
        dispatchToObservers { it.NotifyRealtimeClosedCaptionMessageReceived(ui, content) }
    }

    /**
     * msgId, content and time are forwarded unchanged. time is a Long whose unit this method does
     * not convert.
     */
    fun NotifyClosedCaptionMessageReceived(confInstBytes: ByteArray, msgId: String, content: String, time: Long) {
        val ui = decode(confInstBytes) ?: return
        Logger4.i(TAG, "NotifyClosedCaptionMessageReceived called, confInstInfo=${ui}, msgId=${msgId}, content=${content}, time=${time}")
        dispatchToObservers { it.NotifyClosedCaptionMessageReceived(ui, msgId, content, time) }
    }

    /**
     * Unlike the other events that carry bytes, this one parses its payload into a
     * ConfAppProtos.CCMessage before dispatch, and type is forwarded alongside it.
     */
    fun NotifyLiveTranscriptionClosedCaptionMessageReceived(confInstBytes: ByteArray, contentBytes: ByteArray, type: Int) {
        val ui = decode(confInstBytes) ?: return
        Logger4.i(TAG, "NotifyLiveTranscriptionClosedCaptionMessageReceived called, confInstInfo=${ui}, type=${type}")
        // Any exception from parseFrom, not only protobuf errors, is caught and turned into null.
        // The event is still dispatched with that null message, in contrast to
        // OnUserCustomConfirmStartArchive, which returns without dispatching when its parse fails.
        val message = try { ConfAppProtos.CCMessage.parseFrom(contentBytes) } catch (e: Exception) {
            null
        }
        dispatchToObservers { it.NotifyLiveTranscriptionClosedCaptionMessageReceived(ui, message, type) }
    }

    /**
     * percentage is forwarded without a range check, so any Int the caller supplies reaches
     * listeners as given.
     */
    fun NotifyWaitingRoomVideoDownloadProgress(confInstBytes: ByteArray, percentage: Int) {
        val ui = decode(confInstBytes) ?: return
        Logger4.i(TAG, "NotifyWaitingRoomVideoDownloadProgress called, confInstInfo=${ui}, percentage=${percentage}")
        dispatchToObservers { it.NotifyWaitingRoomVideoDownloadProgress(ui, percentage) }
    }

    /**
     * Carries nothing beyond the conference info, so a decode failure drops the timeout notice
     * entirely.
     */
    fun NotifyCallTimeout(confInstBytes: ByteArray) {
        val ui = decode(confInstBytes) ?: return
        Logger4.i(TAG, "NotifyCallTimeout called, confInstInfo=${ui}")
        dispatchToObservers { it.NotifyCallTimeout(ui) }
    }

    /**
     * A query rather than an event: the answer comes from the injected MeetingUIImpl, and
     * observers take no part.
     */
    fun NeedAddtionalUserConfirmWhenJoinMeeting(): Boolean {
        // Inside the delegateToImpl lambda, MeetingUIImpl is the receiver. This unqualified call
        // therefore resolves to the impl's method, not back to this object's method of the same
        // name, so there is no recursion.
        val result: Boolean? = delegateToImpl { NeedAddtionalUserConfirmWhenJoinMeeting() }
        Logger4.i(TAG, "NeedAddtionalUserConfirmWhenJoinMeeting called, ret=${result}")
        // A null answer from delegateToImpl becomes false, so a caller cannot tell a missing
        // answer from a real false.
        return result ?: false
    }

    /**
     * Same delegation pattern as NeedAddtionalUserConfirmWhenJoinMeeting. The raw result is logged
     * before the fallback, so the log can show null where the caller receives false.
     */
    fun IsMobileSupportLocalASR(): Boolean {
        val result: Boolean? = delegateToImpl { IsMobileSupportLocalASR() }
        Logger4.i(TAG, "IsMobileSupportLocalASR called, ret=${result}")
        return result ?: false
    }

    /**
     * Delegates to the impl's GetASRLibraryPath. A null there is replaced with an empty string, so
     * the declared non-null String return holds.
     */
    fun GetASRLibraryPath(): String {
        val result: String? = delegateToImpl { GetASRLibraryPath() }
        Logger4.i(TAG, "GetASRLibraryPath called, ret=${result}")
        return result ?: ""
    }

    /**
     * path goes to the impl's IsASRModelFileValid unchanged. The log records the answer but not
     * the path, and a null answer becomes false.
     */
    fun IsASRModelFileValid(path: String): Boolean {
        val result: Boolean? = delegateToImpl { IsASRModelFileValid(path) }
        Logger4.i(TAG, "IsASRModelFileValid called, ret=${result}")
        return result ?: false
    }

    /**
     * Speaker-list counterpart of OnActivateDocumentItemListChanged: raw bytes are forwarded
     * undecoded, and the log is limited to the conference info.
     */
    fun OnActivateSpeakerItemListChanged(confInstBytes: ByteArray, activeItemsBytes: ByteArray) {
        val ui = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnActivateSpeakerItemListChanged called, confInstInfo=${ui}")
        dispatchToObservers { it.OnActivateSpeakerItemListChanged(ui, activeItemsBytes) }
    }

    /**
     * The disclaimer payload stays as bytes for listeners. This method neither parses it nor
     * writes it to the log.
     */
    fun OnCommonDiclaimerReceived(confInstBytes: ByteArray, contentBytes: ByteArray) {
        val ui = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnCommonDiclaimerReceived called, confInstInfo=${ui}")
        dispatchToObservers { it.OnCommonDiclaimerReceived(ui, contentBytes) }
    }

    /**
     * Same shape as OnCommonDiclaimerReceived: the decoded conference info plus an untouched byte
     * payload.
     */
    fun OnCommonNoticeDeleted(confInstBytes: ByteArray, contentBytes: ByteArray) {
        val ui = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnCommonNoticeDeleted called, confInstInfo=${ui}")
        dispatchToObservers { it.OnCommonNoticeDeleted(ui, contentBytes) }
    }

    /**
     * success is the only value forwarded besides the conference info.
     */
    fun OnBacksplashDownloadResult(confInstBytes: ByteArray, success: Boolean) {
        val ui = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnBacksplashDownloadResult called, confInstInfo=${ui}, success=${success}")
        dispatchToObservers { it.OnBacksplashDownloadResult(ui, success) }
    }

    /**
     * The handle and source values are Longs forwarded as plain numbers. Nothing here dereferences
     * or validates renderViewHandle, annoHandle or shareSourceId.
     */
    fun OnAnnotationStartedUp(confInstBytes: ByteArray, isMyselfAnnotation: Boolean, renderViewHandle: Long, annoHandle: Long, shareSourceId: Long) {
        val ui = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnAnnotationStartedUp called, confInstInfo=${ui}, isMyselfAnnotation=${isMyselfAnnotation}, renderViewHandle=${renderViewHandle}, annoHandle=${annoHandle}, shareSourceId=${shareSourceId}")
        dispatchToObservers { it.OnAnnotationStartedUp(ui, isMyselfAnnotation, renderViewHandle, annoHandle, shareSourceId) }
    }

    /**
     * Keeps annoHandle before shareSourceId, the same relative order as the last two arguments of
     * OnAnnotationStartedUp.
     */
    fun OnAnnotationShutDown(confInstBytes: ByteArray, annoHandle: Long, shareSourceId: Long) {
        val ui = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnAnnotationShutDown called, confInstInfo=${ui}, annoHandle=${annoHandle}, shareSourceId=${shareSourceId}")
        dispatchToObservers { it.OnAnnotationShutDown(ui, annoHandle, shareSourceId) }
    }

    /**
     * state is an Int forwarded without being mapped to any named window state.
     */
    fun OnAnnotationWBWindowState(confInstBytes: ByteArray, annoHandle: Long, shareSourceId: Long, state: Int) {
        val ui = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnAnnotationWBWindowCreated called, confInstInfo=${ui}, annoHandle=${annoHandle}, shareSourceId=${shareSourceId}, state=${state}")
        dispatchToObservers { it.OnAnnotationWBWindowState(ui, annoHandle, shareSourceId, state) }
    }

    /**
     * Takes the same two identifiers as OnAnnotationShutDown and forwards them in the same order.
     */
    fun OnAnnotationDrawStart(confInstBytes: ByteArray, annoHandle: Long, shareSourceId: Long) {
        val ui = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnAnnotationDrawStart called, confInstInfo=${ui}, annoHandle=${annoHandle}, shareSourceId=${shareSourceId}")
        dispatchToObservers { it.OnAnnotationDrawStart(ui, annoHandle, shareSourceId) }
    }

    /**
     * The page data is four Ints forwarded in the received order. Nothing checks that curPageIndex
     * is inside totalPageNum or that pageOp has a known value.
     */
    fun OnAnnotationPageChanged(confInstBytes: ByteArray, annoHandle: Long, shareSourceId: Long, curPageIndex: Int, totalPageNum: Int, pageOp: Int, pageID: Int) {
        val ui = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnAnnotationPageChanged called, confInstInfo=${ui}, annoHandle=${annoHandle}, shareSourceId=${shareSourceId}, curPageIndex=${curPageIndex}, totalPageNum=${totalPageNum}, pageOp=${pageOp}, pageID=${pageID}")
        dispatchToObservers { it.OnAnnotationPageChanged(ui, annoHandle, shareSourceId, curPageIndex, totalPageNum, pageOp, pageID) }
    }

    /**
     * From here the log calls use Logger4.info with a literal tag. The decode, return-on-null,
     * then dispatch order is the same as in the methods above.
     */
    fun OnConfStopIncomingVideoUpdated(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info("ZmMeetingUISink", "OnConfStopIncomingVideoUpdated called, confInstInfo=$confInstInfo")
        dispatchToObservers { it.OnConfStopIncomingVideoUpdated(confInstInfo) }
    }

    /**
     * Event that carries only the conference info: decode it, log it, dispatch it.
     */
    fun OnConfirmMultiVanityURLs(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info("ZmMeetingUISink", "OnConfirmMultiVanityURLs called, confInstInfo=$confInstInfo")
        dispatchToObservers { it.OnConfirmMultiVanityURLs(confInstInfo) }
    }

    /**
     * Same conference-info-only shape as OnConfirmMultiVanityURLs.
     */
    fun OnConfirmUnreliableVanityURL(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info("ZmMeetingUISink", "OnConfirmUnreliableVanityURL called, confInstInfo=$confInstInfo")
        dispatchToObservers { it.OnConfirmUnreliableVanityURL(confInstInfo) }
    }

    /**
     * Conference-info-only notification. A decode failure skips both the log line and the
     * dispatch.
     */
    fun OnConnectingMMR(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info("ZmMeetingUISink", "OnConnectingMMR called, confInstInfo=$confInstInfo")
        dispatchToObservers { it.OnConnectingMMR(confInstInfo) }
    }

    /**
     * targetGuid is a string and action is an Int. Both are forwarded after success without
     * interpretation.
     */
    fun OnControlNotesTranscriptResultReceived(confInstBytes: ByteArray, success: Boolean, targetGuid: String, action: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info(
            "ZmMeetingUISink",
            "OnControlNotesTranscriptResultReceived called, confInstInfo=$confInstInfo, success=$success, targetGuid=$targetGuid, action=$action"
        )
        dispatchToObservers { it.OnControlNotesTranscriptResultReceived(confInstInfo, success, targetGuid, action) }
    }

    /**
     * errorCode is a Long passed through without being mapped to a message or category.
     */
    fun OnCreateClinicalNoteSessionFailed(confInstBytes: ByteArray, errorCode: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info(
            "ZmMeetingUISink",
            "OnCreateClinicalNoteSessionFailed() called with: confInstInfo = $confInstInfo, errorCode = $errorCode"
        )
        dispatchToObservers { it.OnCreateClinicalNoteSessionFailed(confInstInfo, errorCode) }
    }

    /**
     * result, type and index reach listeners in that order, and the log line prints all three.
     */
    fun OnCustom3DAvatarAllElementsInAvatarDownloaded(confInstBytes: ByteArray, result: Boolean, type: Int, index: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info(
            "ZmMeetingUISink",
            "OnCustom3DAvatarAllElementsInAvatarDownloaded called, confInstInfo=$confInstInfo, result=$result, type=$type, index=$index"
        )
        dispatchToObservers { it.OnCustom3DAvatarAllElementsInAvatarDownloaded(confInstInfo, result, type, index) }
    }

    /**
     * result is the only value forwarded besides the conference info.
     */
    fun OnCustom3DAvatarAllElementsInDefaultComponentDownloaded(confInstBytes: ByteArray, result: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info(
            "ZmMeetingUISink",
            "OnCustom3DAvatarAllElementsInDefaultComponentDownloaded called, confInstInfo=$confInstInfo, result=$result"
        )
        dispatchToObservers { it.OnCustom3DAvatarAllElementsInDefaultComponentDownloaded(confInstInfo, result) }
    }

    /**
     * This event carries no data besides the conference info.
     */
    fun OnCustom3DAvatarDataUpdated(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info("ZmMeetingUISink", "OnCustom3DAvatarDataUpdated called, confInstInfo=$confInstInfo")
        dispatchToObservers { it.OnCustom3DAvatarDataUpdated(confInstInfo) }
    }

    /**
     * Element-level counterpart of OnCustom3DAvatarDataUpdated, with the same conference-info-only
     * shape.
     */
    fun OnCustom3DAvatarElementDataUpdated(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info("ZmMeetingUISink", "OnCustom3DAvatarElementDataUpdated called, confInstInfo=$confInstInfo")
        dispatchToObservers { it.OnCustom3DAvatarElementDataUpdated(confInstInfo) }
    }

    /**
     * Adds category to the result/type/index layout of
     * OnCustom3DAvatarAllElementsInAvatarDownloaded. All four values are logged and forwarded in
     * order.
     */
    fun OnCustom3DAvatarElementDownloaded(confInstBytes: ByteArray, result: Boolean, type: Int, index: Int, category: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info(
            "ZmMeetingUISink",
            "OnCustom3DAvatarElementDownloaded called, confInstInfo=$confInstInfo, result=$result, type=$type, index=$index, category=$category"
        )
        dispatchToObservers { it.OnCustom3DAvatarElementDownloaded(confInstInfo, result, type, index, category) }
    }

    /**
     * Thumbnail counterpart without a result flag: only type, index and category follow the
     * conference info.
     */
    fun OnCustom3DAvatarElementThumbDownloaded(confInstBytes: ByteArray, type: Int, index: Int, category: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info(
            "ZmMeetingUISink",
            "OnCustom3DAvatarElementThumbDownloaded called, confInstInfo=$confInstInfo, type=$type, index=$index, category=$category"
        )
        dispatchToObservers { it.OnCustom3DAvatarElementThumbDownloaded(confInstInfo, type, index, category) }
    }

    /**
     * status and indicator are Ints, while instanceId is a Long. Listeners get them in the order
     * status, indicator, instanceId.
     */
    fun OnDeepfakeStatusChanged(confInstBytes: ByteArray, status: Int, indicator: Int, instanceId: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info(
            "ZmMeetingUISink",
            "OnDeepfakeStatusChanged called, confInstInfo=$confInstInfo, status=$status, indicator=$indicator, instanceId=$instanceId"
        )
        dispatchToObservers { it.OnDeepfakeStatusChanged(confInstInfo, status, indicator, instanceId) }
    }

    /**
     * Here cmd and ret are both Ints. Unlike OnConfStatusChanged, a cmd of 1 does not change the
     * path: this method always dispatches synchronously.
     */
    fun OnDeviceStatusChanged(confInstBytes: ByteArray, cmd: Int, ret: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info("ZmMeetingUISink", "OnDeviceStatusChanged called, confInstInfo=$confInstInfo, cmd=$cmd, ret=$ret")
        dispatchToObservers { it.OnDeviceStatusChanged(confInstInfo, cmd, ret) }
    }

    /**
     * status is an Int passed through unchanged.
     */
    fun OnDownLoadTempVBStatus(confInstBytes: ByteArray, status: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info("ZmMeetingUISink", "OnDownLoadTempVBStatus called, confInstInfo=$confInstInfo, status=$status")
        dispatchToObservers { it.OnDownLoadTempVBStatus(confInstInfo, status) }
    }

    /**
     * senderID, emojiContent and emojiType follow the conference info. The emoji text also goes
     * into the log line.
     */
    fun OnEmojiReactionReceived(confInstBytes: ByteArray, senderID: Long, emojiContent: String, emojiType: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info(
            "ZmMeetingUISink",
            "OnEmojiReactionReceived called, confInstInfo=$confInstInfo, senderID=$senderID, emojiContent=$emojiContent, emojiType=$emojiType"
        )
        dispatchToObservers { it.OnEmojiReactionReceived(confInstInfo, senderID, emojiContent, emojiType) }
    }

    /**
     * The string array and both IntArrays are forwarded without any length check, and none of them
     * is logged.
     */
    fun OnEmojiReactionReceivedInWebinar(confInstBytes: ByteArray, emojis: Array<String>, counts: IntArray, reactionCategory: IntArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info("ZmMeetingUISink", "OnEmojiReactionReceivedInWebinar called, confInstInfo=$confInstInfo")
        dispatchToObservers { it.OnEmojiReactionReceivedInWebinar(confInstInfo, emojis, counts, reactionCategory) }
    }

    /**
     * Request side of a transcription pair. OnEnableMeetingTranscriptionRspReceived carries the
     * reply, adding an agree flag.
     */
    fun OnEnableMeetingTranscriptionReqReceived(confInstBytes: ByteArray, userFrom: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info(
            "ZmMeetingUISink",
            "OnEnableMeetingTranscriptionReqReceived called, confInstInfo=$confInstInfo, userFrom=$userFrom"
        )
        dispatchToObservers { it.OnEnableMeetingTranscriptionReqReceived(confInstInfo, userFrom) }
    }

    /**
     * userFrom and agree reach listeners in that order.
     */
    fun OnEnableMeetingTranscriptionRspReceived(confInstBytes: ByteArray, userFrom: Long, agree: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info(
            "ZmMeetingUISink",
            "OnEnableMeetingTranscriptionRspReceived called, confInstInfo=$confInstInfo, userFrom=$userFrom, agree=$agree"
        )
        dispatchToObservers { it.OnEnableMeetingTranscriptionRspReceived(confInstInfo, userFrom, agree) }
    }

    /**
     * Same result/type/index/category layout as OnCustom3DAvatarElementDownloaded, forwarded and
     * logged the same way.
     */
    fun OnFaceMakeupDataDownloaded(confInstBytes: ByteArray, result: Boolean, type: Int, index: Int, category: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info(
            "ZmMeetingUISink",
            "OnFaceMakeupDataDownloaded called, confInstInfo=$confInstInfo, result=$result, type=$type, index=$index, category=$category"
        )
        dispatchToObservers { it.OnFaceMakeupDataDownloaded(confInstInfo, result, type, index, category) }
    }

    /**
     * senderId is a Long and transparency an Int. Both are forwarded without a range check.
     */
    fun OnGalleryPlusTransparencyChanged(confInstBytes: ByteArray, senderId: Long, transparency: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info(
            "ZmMeetingUISink",
            "OnGalleryPlusTransparencyChanged called, confInstInfo=$confInstInfo, senderId=$senderId, transparency=$transparency"
        )
        dispatchToObservers { it.OnGalleryPlusTransparencyChanged(confInstInfo, senderId, transparency) }
    }

    /**
     * wallPaperId is a String here, unlike the Int transparency in
     * OnGalleryPlusTransparencyChanged.
     */
    fun OnGalleryPlusWallpaperChanged(confInstBytes: ByteArray, senderId: Long, wallPaperId: String) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info(
            "ZmMeetingUISink",
            "OnGalleryPlusWallpaperChanged called, confInstInfo=$confInstInfo, senderId=$senderId, wallPaperId=$wallPaperId"
        )
        dispatchToObservers { it.OnGalleryPlusWallpaperChanged(confInstInfo, senderId, wallPaperId) }
    }

    /**
     * state is forwarded as an Int without mapping.
     */
    fun OnGetPtUserZappStatus(confInstBytes: ByteArray, state: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info("ZmMeetingUISink", "OnGetPtUserZappStatus called, confInstInfo=$confInstInfo, state=$state")
        dispatchToObservers { it.OnGetPtUserZappStatus(confInstInfo, state) }
    }

    /**
     * Two user IDs are forwarded, operatorUserID before boundUserID, followed by isBound. Both IDs
     * are Longs, so swapping them would still compile.
     */
    fun OnHostBindTelNotification(confInstBytes: ByteArray, operatorUserID: Long, boundUserID: Long, isBound: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info(
            "ZmMeetingUISink",
            "OnHostBindTelNotification called, confInstInfo=$confInstInfo, operatorUserID=$operatorUserID, boundUserID=$boundUserID, isBound=$isBound"
        )
        dispatchToObservers { it.OnHostBindTelNotification(confInstInfo, operatorUserID, boundUserID, isBound) }
    }

    /**
     * userID and verifyError are forwarded. verifyError is an Int that is not mapped to a message.
     */
    fun OnIdpVerifyResult(confInstBytes: ByteArray, userID: Long, verifyError: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info(
            "ZmMeetingUISink",
            "OnIdpVerifyResult called, confInstInfo=$confInstInfo, userID=$userID, verifyError=$verifyError"
        )
        dispatchToObservers { it.OnIdpVerifyResult(confInstInfo, userID, verifyError) }
    }

    /**
     * The byte payload is forwarded undecoded, and only the conference info is logged.
     */
    fun OnIndicatorAppStatusUpdated(confInstBytes: ByteArray, contentBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info("ZmMeetingUISink", "OnIndicatorAppStatusUpdated called, confInstInfo=$confInstInfo")
        dispatchToObservers { it.OnIndicatorAppStatusUpdated(confInstInfo, contentBytes) }
    }

    /**
     * tabID is logged and forwarded as a string, while OnIndicatorTabReceived carries its content
     * as bytes.
     */
    fun OnIndicatorTabDeleted(confInstBytes: ByteArray, tabID: String) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info("ZmMeetingUISink", "OnIndicatorTabDeleted called, confInstInfo=$confInstInfo, tabID=$tabID")
        dispatchToObservers { it.OnIndicatorTabDeleted(confInstInfo, tabID) }
    }

    /**
     * The tab content stays as bytes for listeners and is not logged.
     */
    fun OnIndicatorTabReceived(confInstBytes: ByteArray, contentBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info("ZmMeetingUISink", "OnIndicatorTabReceived called, confInstInfo=$confInstInfo")
        dispatchToObservers { it.OnIndicatorTabReceived(confInstInfo, contentBytes) }
    }

    /**
     * externalURL is logged and forwarded exactly as received. This method neither opens it nor
     * checks it.
     */
    fun OnJumpToExternalURL(confInstBytes: ByteArray, externalURL: String) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info("ZmMeetingUISink", "OnJumpToExternalURL called, confInstInfo=$confInstInfo, externalURL=$externalURL")
        dispatchToObservers { it.OnJumpToExternalURL(confInstInfo, externalURL) }
    }

    /**
     * Dispatches a prebuilt function object instead of an inline lambda. The object is built from
     * the decoded info and the integer 2.
     */
    fun OnLaunchConfParamReady(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info("ZmMeetingUISink", "OnLaunchConfParamReady called, confInstInfo=$confInstInfo")
        // The cast to (ConfStatusListener) -> Unit checks at run time only that the object is a
        // one-argument function. The parameter type is erased and goes unchecked, which is why the
        // unchecked-cast warning is suppressed.
        @Suppress("UNCHECKED_CAST")
        dispatchToObservers(MonthYearSelectorFunction(confInstInfo, 2) as (ConfStatusListener) -> Unit)
    }

    /**
     * senderID is the only value after the conference info.
     */
    fun OnLeaveCompanionModeReqReceived(confInstBytes: ByteArray, senderID: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info(
            "ZmMeetingUISink",
            "OnLeaveCompanionModeReqReceived called, confInstInfo=$confInstInfo, senderID=$senderID"
        )
        dispatchToObservers { it.OnLeaveCompanionModeReqReceived(confInstInfo, senderID) }
    }

    /**
     * isAgree comes before senderID for listeners, matching the received order.
     */
    fun OnLeaveCompanionModeRspReceived(confInstBytes: ByteArray, isAgree: Boolean, senderID: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info(
            "ZmMeetingUISink",
            "OnLeaveCompanionModeRspReceived called, confInstInfo=$confInstInfo, isAgree=$isAgree, senderID=$senderID"
        )
        dispatchToObservers { it.OnLeaveCompanionModeRspReceived(confInstInfo, isAgree, senderID) }
    }

    /**
     * userID and isLeavingSilentMode follow the conference info in the received order.
     */
    fun OnLeavingSilentModeStatusChanged(confInstBytes: ByteArray, userID: Long, isLeavingSilentMode: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info(
            "ZmMeetingUISink",
            "OnLeavingSilentModeStatusChanged called, confInstInfo=$confInstInfo, userID=$userID, isLeavingSilentMode=$isLeavingSilentMode"
        )
        dispatchToObservers { it.OnLeavingSilentModeStatusChanged(confInstInfo, userID, isLeavingSilentMode) }
    }

    /**
     * From here logging goes through Logger4.log. type is forwarded as an Int.
     */
    fun OnLoginSuccess(confInstBytes: ByteArray, type: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log("ZmMeetingUISink", "OnLoginSuccess called, confInstInfo=$confInstInfo, type=$type")
        dispatchToObservers { it.OnLoginSuccess(confInstInfo, type) }
    }

    /**
     * Conference-info-only notification.
     */
    fun OnPresetVideoStatusChanged(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log("ZmMeetingUISink", "OnPresetVideoStatusChanged called, confInstInfo=$confInstInfo")
        dispatchToObservers { it.OnPresetVideoStatusChanged(confInstInfo) }
    }

    /**
     * Audio counterpart of OnPresetVideoStatusChanged, with the same conference-info-only shape.
     */
    fun OnPresetAudioStatusChanged(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log("ZmMeetingUISink", "OnPresetAudioStatusChanged called, confInstInfo=$confInstInfo")
        dispatchToObservers { it.OnPresetAudioStatusChanged(confInstInfo) }
    }

    /**
     * renderInfo is a Long and eRunType an Int. deviceID is logged and forwarded as a string.
     */
    fun OnMyVideoDeviceRunStarted(confInstBytes: ByteArray, renderInfo: Long, eRunType: Int, deviceID: String) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log("ZmMeetingUISink", "OnMyVideoDeviceRunStarted called, confInstInfo=$confInstInfo, renderInfo=$renderInfo, eRunType=$eRunType, deviceID=$deviceID")
        dispatchToObservers { it.OnMyVideoDeviceRunStarted(confInstInfo, renderInfo, eRunType, deviceID) }
    }

    /**
     * One of two event methods here, with OnQueryRequestResponseReceived, that log nothing. It
     * goes straight from decode to dispatching level and isMic.
     */
    fun OnMyAudioLevelChanged(confInstBytes: ByteArray, level: Int, isMic: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        dispatchToObservers { it.OnMyAudioLevelChanged(confInstInfo, level, isMic) }
    }

    /**
     * Conference-info-only notification.
     */
    fun OnMyRosterCompleted(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log("ZmMeetingUISink", "OnMyRosterCompleted called, confInstInfo=$confInstInfo")
        dispatchToObservers { it.OnMyRosterCompleted(confInstInfo) }
    }

    /**
     * reqId, senderID and expectSetting pass through. expectSetting is an Int that is not mapped
     * to a setting here.
     */
    fun OnReceiveChangeQueryPrivilegeSettingReqMsg(confInstBytes: ByteArray, reqId: String, senderID: Long, expectSetting: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log("ZmMeetingUISink", "OnReceiveChangeQueryPrivilegeSettingReqMsg called, confInstInfo=$confInstInfo, reqId=$reqId, senderID=$senderID, expectSetting=$expectSetting")
        dispatchToObservers { it.OnReceiveChangeQueryPrivilegeSettingReqMsg(confInstInfo, reqId, senderID, expectSetting) }
    }

    /**
     * The timeout and decline flags are forwarded separately in that order. This method does not
     * combine them into one outcome.
     */
    fun OnReceiveChangeQueryPrivilegeSettingRspMsg(confInstBytes: ByteArray, timeout: Boolean, decline: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log("ZmMeetingUISink", "OnReceiveChangeQueryPrivilegeSettingRspMsg called, confInstInfo=$confInstInfo, timeout=$timeout, decline=$decline")
        dispatchToObservers { it.OnReceiveChangeQueryPrivilegeSettingRspMsg(confInstInfo, timeout, decline) }
    }

    /**
     * enable is forwarded as the single value after the conference info.
     */
    fun OnQuerySwitchStatusChanged(confInstBytes: ByteArray, enable: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log("ZmMeetingUISink", "OnQuerySwitchStatusChanged called, confInstInfo=$confInstInfo, enable=$enable")
        dispatchToObservers { it.OnQuerySwitchStatusChanged(confInstInfo, enable) }
    }

    /**
     * Seven values, including answerContent and errorMsg, are forwarded. Nothing is logged, so the
     * answer text never shows up in this method's log output.
     */
    fun OnQueryRequestResponseReceived(confInstBytes: ByteArray, isTimeOut: Boolean, answerContent: String, timestamp: Long, errorMsg: String, errorCode: Int, reqId: String) {
        val confInstInfo = decode(confInstBytes) ?: return
        dispatchToObservers { it.OnQueryRequestResponseReceived(confInstInfo, isTimeOut, answerContent, timestamp, errorMsg, errorCode, reqId) }
    }

    /**
     * timeout comes before agree for listeners.
     */
    fun OnReceiveStartQueryResponseMsg(confInstBytes: ByteArray, timeout: Boolean, agree: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log("ZmMeetingUISink", "OnReceiveStartQueryResponseMsg called, confInstInfo=$confInstInfo, timeout=$timeout, agree=$agree")
        dispatchToObservers { it.OnReceiveStartQueryResponseMsg(confInstInfo, timeout, agree) }
    }

    /**
     * reqId and senderID follow the conference info in the received order.
     */
    fun OnReceiveRequestToStartQueryMsg(confInstBytes: ByteArray, reqId: String, senderID: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log("ZmMeetingUISink", "OnReceiveRequestToStartQueryMsg called, confInstInfo=$confInstInfo, reqId=$reqId, senderID=$senderID")
        dispatchToObservers { it.OnReceiveRequestToStartQueryMsg(confInstInfo, reqId, senderID) }
    }

    /**
     * senderID is the only value after the conference info.
     */
    fun OnReceiveRequestToEnableQueryMsg(confInstBytes: ByteArray, senderID: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log("ZmMeetingUISink", "OnReceiveRequestToEnableQueryMsg called, confInstInfo=$confInstInfo, senderID=$senderID")
        dispatchToObservers { it.OnReceiveRequestToEnableQueryMsg(confInstInfo, senderID) }
    }

    /**
     * Conference-info-only notification.
     */
    fun OnNeedUserInputPersonalLink(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log("ZmMeetingUISink", "OnNeedUserInputPersonalLink() called with: confInstInfo = $confInstInfo")
        dispatchToObservers { it.OnNeedUserInputPersonalLink(confInstInfo) }
    }

    /**
     * Conference-info-only notification, the same shape as OnNeedUserInputPersonalLink.
     */
    fun OnNeedUserConfirmPersonalLink(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log("ZmMeetingUISink", "OnNeedUserConfirmPersonalLink() called with: confInstInfo = $confInstInfo")
        dispatchToObservers { it.OnNeedUserConfirmPersonalLink(confInstInfo) }
    }


    /**
     * Conference-info-only notification.
     */
    fun OnMsgAppInit(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log("ZmMeetingUISink", "OnMsgAppInit called, confInstInfo=$confInstInfo")
        dispatchToObservers { it.OnMsgAppInit(confInstInfo) }
    }

    /**
     * agree comes before userID in both the log line and the listener call.
     */
    fun OnPromoteConfirmReceive(confInstBytes: ByteArray, agree: Boolean, userID: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log("ZmMeetingUISink", "OnPromoteConfirmReceive called, confInstInfo=$confInstInfo, agree=$agree, userID=$userID")
        dispatchToObservers { it.OnPromoteConfirmReceive(confInstInfo, agree, userID) }
    }

    /**
     * Conference-info-only notification.
     */
    fun OnNeedPromptBiometricDisclaimer(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log("ZmMeetingUISink", "OnNeedPromptBiometricDisclaimer called, confInstInfo=$confInstInfo")
        dispatchToObservers { it.OnNeedPromptBiometricDisclaimer(confInstInfo) }
    }

    /**
     * Five values: aicOption is a Long and switchAction an Int, both forwarded without decoding.
     */
    fun OnReceiveSwitchAICRequestMsg(confInstBytes: ByteArray, requestID: String, senderID: Long, aicOption: Long, switchAction: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log("ZmMeetingUISink", "OnReceiveSwitchAICRequestMsg called, confInstInfo=$confInstInfo, requestID=$requestID, senderID=$senderID, aicOption=$aicOption, switchAction=$switchAction")
        dispatchToObservers { it.OnReceiveSwitchAICRequestMsg(confInstInfo, requestID, senderID, aicOption, switchAction) }
    }

    /**
     * requestID and senderID follow the conference info.
     */
    fun OnReceiveRequestToStartSummaryMsg(confInstBytes: ByteArray, requestID: String, senderID: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log("ZmMeetingUISink", "OnReceiveRequestToStartSummaryMsg called, confInstInfo=$confInstInfo, requestID=$requestID, senderID=$senderID")
        dispatchToObservers { it.OnReceiveRequestToStartSummaryMsg(confInstInfo, requestID, senderID) }
    }

    /**
     * senderID is the only value after the conference info.
     */
    fun OnReceiveRequestToEnableSummaryMsg(confInstBytes: ByteArray, senderID: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log("ZmMeetingUISink", "OnReceiveRequestToEnableSummaryMsg called, confInstInfo=$confInstInfo, senderID=$senderID")
        dispatchToObservers { it.OnReceiveRequestToEnableSummaryMsg(confInstInfo, senderID) }
    }

    /**
     * senderID and aicOption are both Longs, so swapping them would compile silently. Listeners
     * receive senderID first.
     */
    fun OnReceiveRequestToEnableAICMsg(confInstBytes: ByteArray, senderID: Long, aicOption: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log("ZmMeetingUISink", "OnReceiveRequestToEnableAICMsg called, confInstInfo=$confInstInfo, senderID=$senderID, aicOption=$aicOption")
        dispatchToObservers { it.OnReceiveRequestToEnableAICMsg(confInstInfo, senderID, aicOption) }
    }

    /**
     * isTimeout and isDecline are forwarded in that order.
     */
    fun OnReceiveStartSummaryRspMsg(confInstBytes: ByteArray, isTimeout: Boolean, isDecline: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log("ZmMeetingUISink", "OnReceiveStartSummaryRspMsg called, confInstInfo=$confInstInfo, isTimeout=$isTimeout, isDecline=$isDecline")
        dispatchToObservers { it.OnReceiveStartSummaryRspMsg(confInstInfo, isTimeout, isDecline) }
    }

    /**
     * requestID and senderID follow the conference info in the received order.
     */
    fun OnLocalRecordPermissionReqReceived(confInstBytes: ByteArray, requestID: String, senderID: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log("ZmMeetingUISink", "OnLocalRecordPermissionReqReceived called, confInstInfo=$confInstInfo, requestID=$requestID, senderID=$senderID")
        dispatchToObservers { it.OnLocalRecordPermissionReqReceived(confInstInfo, requestID, senderID) }
    }

    /**
     * liveURL is logged and forwarded as received, with no validation.
     */
    fun OnReceiveLiveURL(confInstBytes: ByteArray, liveURL: String) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log("ZmMeetingUISink", "OnReceiveLiveURL called, confInstInfo=$confInstInfo, liveURL=$liveURL")
        dispatchToObservers { it.OnReceiveLiveURL(confInstInfo, liveURL) }
    }

    /**
     * The two Booleans, disable and transcriptionDeleted, reach listeners in that order.
     */
    fun OnMyNotesTranscriptionDisabledStatusChange(confInstBytes: ByteArray, disable: Boolean, transcriptionDeleted: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log("ZmMeetingUISink", "OnMyNotesTranscriptionDisabledStatusChange called, confInstInfo=$confInstInfo, disable=$disable, transcriptionDeleted=$transcriptionDeleted")
        dispatchToObservers { it.OnMyNotesTranscriptionDisabledStatusChange(confInstInfo, disable, transcriptionDeleted) }
    }

    /**
     * The single disableAll flag is forwarded.
     */
    fun OnNotesTranscriptionDisableAllStatusChanged(confInstBytes: ByteArray, disableAll: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log("ZmMeetingUISink", "OnNotesTranscriptionDisableAllStatusChanged called, confInstInfo=$confInstInfo, disableAll=$disableAll")
        dispatchToObservers { it.OnNotesTranscriptionDisableAllStatusChanged(confInstInfo, disableAll) }
    }

    /**
     * The guid string and the newStartedStatus flag follow the conference info.
     */
    fun OnMainConfUserNotesTranscriptStartedStatusChanged(confInstBytes: ByteArray, guid: String, newStartedStatus: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log("ZmMeetingUISink", "OnMainConfUserNotesTranscriptStartedStatusChanged called, confInstInfo=$confInstInfo, guid=$guid, newStartedStatus=$newStartedStatus")
        dispatchToObservers { it.OnMainConfUserNotesTranscriptStartedStatusChanged(confInstInfo, guid, newStartedStatus) }
    }

    /**
     * contextBytes stays undecoded for listeners.
     */
    fun OnProctoringModeContextChanged(confInstBytes: ByteArray, contextBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log("ZmMeetingUISink", "OnProctoringModeContextChanged called, confInstInfo=" + confInstInfo + ", contextBytes=" + contextBytes)
        dispatchToObservers { it.OnProctoringModeContextChanged(confInstInfo, contextBytes) }
    }

    /**
     * name is logged and forwarded unchanged.
     */
    fun OnPTInvitationSent(confInstBytes: ByteArray, name: String) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log("ZmMeetingUISink", "OnPTInvitationSent called, confInstInfo=$confInstInfo, name=$name")
        dispatchToObservers { it.OnPTInvitationSent(confInstInfo, name) }
    }

    /**
     * Seven values are forwarded in order. ip and e164num also appear in the log line.
     */
    fun OnPTInviteRoomSystemResult(confInstBytes: ByteArray, result: Boolean, name: String, ip: String, e164num: String, type: Int, encryptedType: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log("ZmMeetingUISink", "OnPTInviteRoomSystemResult called, confInstInfo=$confInstInfo, result=$result, name=$name, ip=$ip, e164num=$e164num, type=$type, encryptedType=$encryptedType")
        dispatchToObservers { it.OnPTInviteRoomSystemResult(confInstInfo, result, name, ip, e164num, type, encryptedType) }
    }


    /**
     * status is forwarded as an Int without mapping.
     */
    fun OnPbxCompliantMeetingCallStatusChanged(confInstBytes: ByteArray, status: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log("ZmMeetingUISink", "OnPbxCompliantMeetingCallStatusChanged called, confInstInfo=$confInstInfo, status=$status")
        dispatchToObservers { it.OnPbxCompliantMeetingCallStatusChanged(confInstInfo, status) }
    }

    /**
     * reason is forwarded as an Int without mapping.
     */
    fun OnPTAskToLeave(confInstBytes: ByteArray, reason: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log("ZmMeetingUISink", "OnPTAskToLeave called, confInstInfo=$confInstInfo, reason=$reason")
        dispatchToObservers { it.OnPTAskToLeave(confInstInfo, reason) }
    }

    /**
     * From here the decoded value sits in a local named decode, which shadows the private decode
     * function. The right-hand side still calls the function, because the local does not exist yet
     * while its initializer runs.
     */
    fun OnReceiveSwitchAICResponseMsg(confInstBytes: ByteArray, isTimeout: Boolean, isAgree: Boolean, switchAction: Int) {
        val decode = decode(confInstBytes)
        // The null check smart-casts the val, so the lambda captures a non-null ConfInstInfo2.
        // When decoding fails, the method falls through without logging or dispatching, the same
        // outcome as the ?: return form.
        if (decode != null) {
            Logger4.log("ZmMeetingUISink", "OnReceiveSwitchAICResponseMsg called, confInstInfo=$decode, isTimeout=$isTimeout, isDecline=$isAgree, switchAction=$switchAction")
            dispatchToObservers { it.OnReceiveSwitchAICResponseMsg(decode, isTimeout, isAgree, switchAction) }
        }
    }

    /**
     * reqId, senderId and switchAction follow the conference info in the received order.
     */
    fun OnReceiveSwitchClinicalNoteRequestMsg(confInstBytes: ByteArray, reqId: String, senderId: Long, switchAction: Int) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log("ZmMeetingUISink", "OnReceiveSwitchClinicalNoteRequestMsg() called with: confInstInfo = $decode, reqId = $reqId, senderId = $senderId, switchAction = $switchAction")
            dispatchToObservers { it.OnReceiveSwitchClinicalNoteRequestMsg(decode, reqId, senderId, switchAction) }
        }
    }

    /**
     * isTimeOut, isDecline and switchAction reach listeners in the received order.
     */
    fun OnReceiveSwitchClinicalNoteResponseMsg(confInstBytes: ByteArray, isTimeOut: Boolean, isDecline: Boolean, switchAction: Int) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log("ZmMeetingUISink", "OnReceiveSwitchClinicalNoteResponseMsg() called with: confInstInfo = $decode, isTimeOut = $isTimeOut, isDecline = $isDecline, switchAction = $switchAction")
            dispatchToObservers { it.OnReceiveSwitchClinicalNoteResponseMsg(decode, isTimeOut, isDecline, switchAction) }
        }
    }

    /**
     * ctaID and updateAction are forwarded. updateAction is an Int that is not mapped here.
     */
    fun OnRecvCTAUpdateMessage(confInstBytes: ByteArray, ctaID: String, updateAction: Int) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log("ZmMeetingUISink", "OnRecvCTAUpdateMessage called, confInstInfo=$decode, ctaID=$ctaID, updateAction=$updateAction")
            dispatchToObservers { it.OnRecvCTAUpdateMessage(decode, ctaID, updateAction) }
        }
    }

    /**
     * Document counterpart of OnRecvCTAUpdateMessage, with a string ID and an Int action.
     */
    fun OnRecvDocumentUpdateMessage(confInstBytes: ByteArray, docID: String, updateAction: Int) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log("ZmMeetingUISink", "OnRecvDocumentUpdateMessage called, confInstInfo=$decode, docID=$docID, updateAction=$updateAction")
            dispatchToObservers { it.OnRecvDocumentUpdateMessage(decode, docID, updateAction) }
        }
    }

    /**
     * action comes before isOK for listeners.
     */
    fun OnRecvMoveGRConfirm(confInstBytes: ByteArray, action: Int, isOK: Boolean) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log("ZmMeetingUISink", "OnRecvMoveGRConfirm called, confInstInfo=$decode, action=$action, isOK=$isOK")
            dispatchToObservers { it.OnRecvMoveGRConfirm(decode, action, isOK) }
        }
    }

    /**
     * sponsorUserID comes before action for listeners.
     */
    fun OnRecvMoveGRIndication(confInstBytes: ByteArray, sponsorUserID: Long, action: Int) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log("ZmMeetingUISink", "OnRecvMoveGRIndication called, confInstInfo=$decode, sponsorUserID=$sponsorUserID, action=$action")
            dispatchToObservers { it.OnRecvMoveGRIndication(decode, sponsorUserID, action) }
        }
    }

    /**
     * Speaker counterpart of OnRecvCTAUpdateMessage, with the same string-plus-Int shape.
     */
    fun OnRecvSpeakerUpdateMessage(confInstBytes: ByteArray, speakerID: String, updateAction: Int) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log("ZmMeetingUISink", "OnRecvSpeakerUpdateMessage called, confInstInfo=$decode, speakerID=$speakerID, updateAction=$updateAction")
            dispatchToObservers { it.OnRecvSpeakerUpdateMessage(decode, speakerID, updateAction) }
        }
    }

    /**
     * Here action is a Long and success a Boolean, forwarded in that order.
     */
    fun OnReqDeleteAICompanionAssetsResuleReceived(confInstBytes: ByteArray, action: Long, success: Boolean) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log("ZmMeetingUISink", "OnReqDeleteAICompanionAssetsResuleReceived() called with: confInstInfo = $decode, action = $action, success = $success")
            dispatchToObservers { it.OnReqDeleteAICompanionAssetsResuleReceived(decode, action, success) }
        }
    }

    /**
     * destURL is forwarded with success, whether success is true or false.
     */
    fun OnRequestCTAUrlResult(confInstBytes: ByteArray, success: Boolean, destURL: String) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log("ZmMeetingUISink", "OnRequestCTAUrlResult called, confInstInfo=$decode, success=$success, destURL=$destURL")
            dispatchToObservers { it.OnRequestCTAUrlResult(decode, success, destURL) }
        }
    }

    /**
     * paramBytes stays undecoded, and only the conference info is logged.
     */
    fun OnRequestLocalLiveStreamPrivilegeReceived(confInstBytes: ByteArray, paramBytes: ByteArray) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log("ZmMeetingUISink", "OnRequestLocalLiveStreamPrivilegeReceived called, confInstInfo=$decode")
            dispatchToObservers { it.OnRequestLocalLiveStreamPrivilegeReceived(decode, paramBytes) }
        }
    }

    /**
     * Conference-info-only notification.
     */
    fun OnRequestPassword(confInstBytes: ByteArray) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log("ZmMeetingUISink", "OnRequestPassword called, confInstInfo=$decode")
            dispatchToObservers { it.OnRequestPassword(decode) }
        }
    }

    /**
     * requestID and result are forwarded. result is an Int that is not mapped here.
     */
    fun OnRequestRealNameAuthSMS(confInstBytes: ByteArray, requestID: String, result: Int) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log("ZmMeetingUISink", "OnRequestRealNameAuthSMS called, confInstInfo=$decode, requestID=$requestID, result=$result")
            dispatchToObservers { it.OnRequestRealNameAuthSMS(decode, requestID, result) }
        }
    }

    /**
     * Same success-plus-destURL shape as OnRequestCTAUrlResult.
     */
    fun OnRequestResourceUrlResult(confInstBytes: ByteArray, success: Boolean, destURL: String) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log("ZmMeetingUISink", "OnRequestResourceUrlResult called, confInstInfo=$decode, success=$success, destURL=$destURL")
            dispatchToObservers { it.OnRequestResourceUrlResult(decode, success, destURL) }
        }
    }

    /**
     * result is an Int and aicOption a Long, forwarded in that order.
     */
    fun OnRequestToSwitchAICResult(confInstBytes: ByteArray, result: Int, aicOption: Long) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log("ZmMeetingUISink", "OnRequestToSwitchAICResult called, confInstInfo=$decode, result=$result, aicOption=$aicOption")
            dispatchToObservers { it.OnRequestToSwitchAICResult(decode, result, aicOption) }
        }
    }

    /**
     * Conference-info-only notification.
     */
    fun OnRequestUserConfirm(confInstBytes: ByteArray) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log("ZmMeetingUISink", "OnRequestUserConfirm called, confInstInfo=$decode")
            dispatchToObservers { it.OnRequestUserConfirm(decode) }
        }
    }

    /**
     * Conference-info-only notification.
     */
    fun OnRequestWaitingForHost(confInstBytes: ByteArray) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log("ZmMeetingUISink", "OnRequestWaitingForHost called, confInstInfo=$decode")
            dispatchToObservers { it.OnRequestWaitingForHost(decode) }
        }
    }

    /**
     * success is the only value forwarded.
     */
    fun OnSessionBrandingAppearanceInfoResult(confInstBytes: ByteArray, success: Boolean) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log("ZmMeetingUISink", "OnSessionBrandingAppearanceInfoResult called, confInstInfo=$decode, success=$success")
            dispatchToObservers { it.OnSessionBrandingAppearanceInfoResult(decode, success) }
        }
    }

    /**
     * success is the only value forwarded, the same shape as
     * OnSessionBrandingAppearanceInfoResult.
     */
    fun OnSetSessionBrandingAppearanceResult(confInstBytes: ByteArray, success: Boolean) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log("ZmMeetingUISink", "OnSetSessionBrandingAppearanceResult called, confInstInfo=$decode, success=$success")
            dispatchToObservers { it.OnSetSessionBrandingAppearanceResult(decode, success) }
        }
    }

    /**
     * settingOption is forwarded as an Int without mapping.
     */
    fun OnSettingStatusChanged(confInstBytes: ByteArray, settingOption: Int) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log("ZmMeetingUISink", "OnSettingStatusChanged called, confInstInfo=$decode, settingOption=$settingOption")
            dispatchToObservers { it.OnSettingStatusChanged(decode, settingOption) }
        }
    }

    /**
     * type then sourceId: an Int followed by a Long, the same layout as OnVideoRenderEvent.
     */
    fun OnShareRenderEvent(confInstBytes: ByteArray, type: Int, sourceId: Long) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log("ZmMeetingUISink", "OnShareRenderEvent called, confInstInfo=$decode, type=$type, sourceId=$sourceId")
            dispatchToObservers { it.OnShareRenderEvent(decode, type, sourceId) }
        }
    }

    /**
     * oriJoinIndex then nowJoinIndex. Both are Ints, so only their position tells them apart.
     */
    fun OnSimuliveMasterVideoPlayerChanged(confInstBytes: ByteArray, oriJoinIndex: Int, nowJoinIndex: Int) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log("ZmMeetingUISink", "OnSimuliveMasterVideoPlayerChanged called, confInstInfo=$decode, oriJoinIndex=$oriJoinIndex, nowJoinIndex=$nowJoinIndex")
            dispatchToObservers { it.OnSimuliveMasterVideoPlayerChanged(decode, oriJoinIndex, nowJoinIndex) }
        }
    }

    /**
     * Conference-info-only notification.
     */
    fun OnSimuliveStartFailed(confInstBytes: ByteArray) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log("ZmMeetingUISink", "OnSimuliveStartFailed called, confInstInfo=$decode")
            dispatchToObservers { it.OnSimuliveStartFailed(decode) }
        }
    }

    /**
     * isAutoReply and replyText are forwarded, and replyText is also written to the log.
     */
    fun OnSimuliveWebinarAutoReplyStatusChanged(confInstBytes: ByteArray, isAutoReply: Boolean, replyText: String) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log("ZmMeetingUISink", "OnSimuliveWebinarAutoReplyStatusChanged called, confInstInfo=$decode, isAutoReply=$isAutoReply, replyText=$replyText")
            dispatchToObservers { it.OnSimuliveWebinarAutoReplyStatusChanged(decode, isAutoReply, replyText) }
        }
    }

    /**
     * requestID and senderID follow the conference info.
     */
    fun OnStartCMRRequestReceived(confInstBytes: ByteArray, requestID: String, senderID: Long) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log("ZmMeetingUISink", "OnStartCMRRequestReceived called, confInstInfo=$decode, requestID=$requestID, senderID=$senderID")
            dispatchToObservers { it.OnStartCMRRequestReceived(decode, requestID, senderID) }
        }
    }

    /**
     * isTimeout comes before isDecline.
     */
    fun OnStartCMRRequestResponseReceived(confInstBytes: ByteArray, isTimeout: Boolean, isDecline: Boolean) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log("ZmMeetingUISink", "OnStartCMRRequestResponseReceived called, confInstInfo=$decode, isTimeout=$isTimeout, isDecline=$isDecline")
            dispatchToObservers { it.OnStartCMRRequestResponseReceived(decode, isTimeout, isDecline) }
        }
    }

    /**
     * fromUserID comes before isAnonymous.
     */
    fun OnStartLiveTranscriptRequestReceived(confInstBytes: ByteArray, fromUserID: Long, isAnonymous: Boolean) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log("ZmMeetingUISink", "OnStartLiveTranscriptRequestReceived called, confInstInfo=$decode, fromUserID=$fromUserID, isAnonymous=$isAnonymous")
            dispatchToObservers { it.OnStartLiveTranscriptRequestReceived(decode, fromUserID, isAnonymous) }
        }
    }

    /**
     * userFrom is the only value after the conference info.
     */
    fun OnStopTranscriptionReqReceived(confInstBytes: ByteArray, userFrom: Long) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log("ZmMeetingUISink", "OnStopTranscriptionReqReceived called, confInstInfo=$decode, userFrom=$userFrom")
            dispatchToObservers { it.OnStopTranscriptionReqReceived(decode, userFrom) }
        }
    }

    /**
     * userFrom comes before agree.
     */
    fun OnStopTranscriptionRspReceived(confInstBytes: ByteArray, userFrom: Long, agree: Boolean) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log("ZmMeetingUISink", "OnStopTranscriptionRspReceived called, confInstInfo=$decode, userFrom=$userFrom, agree=$agree")
            dispatchToObservers { it.OnStopTranscriptionRspReceived(decode, userFrom, agree) }
        }
    }

    /**
     * summaryEnabled is the only value forwarded.
     */
    fun OnSummaryFeatureOnStatusChanged(confInstBytes: ByteArray, summaryEnabled: Boolean) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log("ZmMeetingUISink", "OnSummaryFeatureOnStatusChanged called, confInstInfo=$decode, summaryEnabled=$summaryEnabled")
            dispatchToObservers { it.OnSummaryFeatureOnStatusChanged(decode, summaryEnabled) }
        }
    }

    /**
     * senderID and suspendFeatures are both Longs. suspendFeatures is forwarded as one value and
     * is not split into separate features here.
     */
    fun OnSuspendMeetingReceived(confInstBytes: ByteArray, senderID: Long, suspendFeatures: Long) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log("ZmMeetingUISink", "OnSuspendMeetingReceived called, confInstInfo=$decode, senderID=$senderID, suspendFeatures=$suspendFeatures")
            dispatchToObservers { it.OnSuspendMeetingReceived(decode, senderID, suspendFeatures) }
        }
    }

    /**
     * contentBytes stays undecoded and is not logged.
     */
    fun OnToastStatusUpdated(confInstBytes: ByteArray, contentBytes: ByteArray) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log("ZmMeetingUISink", "OnToastStatusUpdated called, confInstInfo=$decode")
            dispatchToObservers { it.OnToastStatusUpdated(decode, contentBytes) }
        }
    }

    //region Feature: 状态变化

    /**
     * Zapp 功能发生变化
     */
    fun OnToggleZappFeature(confInstBytes: ByteArray, state: Int) {
        // Back to the ?: return form, with TAG as the log tag. The state Int appears in the log
        // under the label isNewSwitch.
        val confInstInfo = decode(confInstBytes)?: return
        Logger4.log(TAG, "OnToggleZappFeature called, confInstInfo=$confInstInfo, isNewSwitch=$state")

        dispatchToObservers { it.OnToggleZappFeature(confInstInfo, state) }

    }

    /**
     * 免费会议升级
     *
     * @param result 升级结果
     */
    fun OnUpgradeThisFreeMeeting(confInstBytes: ByteArray, result: Int) {
        // result is forwarded as an Int without mapping.
        val confInstInfo = decode(confInstBytes)?: return
        Logger4.log(TAG, "OnUpgradeThisFreeMeeting called, confInstInfo=$confInstInfo, result=$result")
        dispatchToObservers { it.OnUpgradeThisFreeMeeting(confInstInfo, result) }
    }

    /**
     * 用户确认恢复会议的通知
     */
    fun OnUserConfirmRecoverMeeting(confInstBytes: ByteArray, title: String, description: String) {
        // title and description are logged and forwarded in that order.
        val confInstInfo = decode(confInstBytes)?: return
        Logger4.log(TAG, "OnUserConfirmRecoverMeeting called, confInstInfo=$confInstInfo, title=$title, description=$description")
        dispatchToObservers { it.OnUserConfirmRecoverMeeting(confInstInfo, title, description) }
    }

    /**
     * 开始存档之前需要用户确认
     *
     * @param title 标题
     * @param description 描述
     */
    fun OnUserConfirmStartArchive(confInstBytes: ByteArray, title: String, description: String) {
        // Same title-and-description shape as OnUserConfirmRecoverMeeting.
        val confInstInfo = decode(confInstBytes)?: return
        Logger4.log(TAG, "OnUserConfirmStartArchive called, confInstInfo=$confInstInfo, title=$title, description=$description")
        dispatchToObservers { it.OnUserConfirmStartArchive(confInstInfo, title, description) }
    }

    /**
     * 通知 Terms of Service 和 Privacy 声明
     *
     * @param title 标题
     * @param description 描述
     */
    fun OnUserConfirmTosPrivacy(confInstBytes: ByteArray, title: String, description: String) {
        // Same title-and-description shape as OnUserConfirmStartArchive.
        val confInstInfo = decode(confInstBytes)?: return
        Logger4.log(TAG, "OnUserConfirmTosPrivacy called, confInstInfo=$confInstInfo, title=$title, description=$description")
        dispatchToObservers { it.OnUserConfirmTosPrivacy(confInstInfo, title, description) }
    }

    fun OnUserCustomConfirmStartArchive(confInstBytes: ByteArray, disclaimerBytes: ByteArray) {
        // The conference info is decoded before the disclaimer, so a bad conference blob stops the
        // call even when the disclaimer bytes would parse.
        val confInstInfo = decode(confInstBytes)?: return
        // Only InvalidProtocolBufferException is caught. That failure goes to Logger4.error and
        // the method returns before dispatching; any other exception from parseFrom propagates to
        // the caller.
        val privacy = try {
            ConfAppProtos.DisclaimerPrivacy.parseFrom(disclaimerBytes)
        } catch (e: InvalidProtocolBufferException) {
            Logger4.error(TAG, e, "OnUserCustomConfirmStartArchive parse disclaimer failed" )
            null
        }?: return
        // title and description are read only for the log line. Listeners receive the whole
        // DisclaimerPrivacy message.
        val title = privacy.title
        val description = privacy.description
        Logger4.log(TAG, "OnUserCustomConfirmStartArchive called, confInstInfo=$confInstInfo, title=$title, description=$description")
        dispatchToObservers { it.OnUserCustomConfirmStartArchive(confInstInfo, privacy) }
    }

    //endregion


    //region Feature: 用户状态变化

    /**
     * 用户状态发生改变
     */
    fun OnUserStatusChanged(confInstBytes: ByteArray, cmd: Int, userID: Long, userAction: Int, isMyself: Boolean) {
        // Single-user counterpart of OnBatchUserStatusChanged: one cmd, userID, userAction and
        // isMyself instead of arrays.
        val confInstInfo = decode(confInstBytes)?: return
        Logger4.log(TAG, "OnUserStatusChanged called, confInstInfo=$confInstInfo, cmd=$cmd, userID=$userID, userAction=$userAction, isMyself=$isMyself")
        dispatchToObservers { it.OnUserStatusChanged(confInstInfo, cmd, userID, userAction, isMyself) }
    }

    //endregion


    //region Feature: 鉴权

    /**
     * 验证会议信息
     */
    fun OnVerifyMeetingInfo(confInstBytes: ByteArray, type: Int) {
        // type is forwarded as an Int without mapping.
        val confInstInfo = decode(confInstBytes)?: return
        Logger4.log(TAG, "OnVerifyMeetingInfo called, confInstInfo=$confInstInfo, type=$type")
        dispatchToObservers { it.OnVerifyMeetingInfo(confInstInfo, type) }
    }

    /**
     * 验证会议信息结果
     */
    fun OnVerifyMeetingInfoResult(confInstBytes: ByteArray, type: Int, result: Int) {
        // type then result, both Ints, so only their position tells them apart.
        val confInstInfo = decode(confInstBytes)?: return
        Logger4.log(TAG, "OnVerifyMeetingInfoResult called, confInstInfo=$confInstInfo, type=$type, result=$result")
        dispatchToObservers { it.OnVerifyMeetingInfoResult(confInstInfo, type, result) }
    }

    /**
     * 验证自己的 Guest 角色的结果
     */
    fun OnVerifyMyGuestRoleResult(confInstBytes: ByteArray, isSuccess: Boolean, isGuest: Boolean) {
        // isSuccess comes before isGuest.
        val confInstInfo = decode(confInstBytes)?: return
        Logger4.log(TAG, "OnVerifyMyGuestRoleResult called, confInstInfo=$confInstInfo, isSuccess=$isSuccess, isGuest=$isGuest")
        dispatchToObservers { it.OnVerifyMyGuestRoleResult(confInstInfo, isSuccess, isGuest) }
    }

    /**
     * 告诉你密码的校验结果
     */
    fun OnVerifyPasswordResult(confInstBytes: ByteArray, success: Boolean) {
        // success is the only value forwarded.
        val confInstInfo = decode(confInstBytes)?: return
        Logger4.log(TAG, "OnVerifyPasswordResult called, confInstInfo=$confInstInfo, success=$success")
        dispatchToObservers { it.OnVerifyPasswordResult(confInstInfo, success) }
    }

    //endregion


    //region Feature: Video App Obj 创建和销毁

    /**
     * 当视频app聊天对象被创建时
     */
    fun OnVideoAppChatObjCreated(confInstBytes: ByteArray) {
        // Creation notice that carries only the conference info. OnVideoAppChatObjDestroyed is its
        // pair.
        val confInstInfo = decode(confInstBytes)?: return
        Logger4.log(TAG, "OnVideoAppChatObjCreated called, confInstInfo=$confInstInfo")
        dispatchToObservers { it.OnVideoAppChatObjCreated(confInstInfo) }
    }

    /**
     * 当视频app聊天对象被销毁时
     */
    fun OnVideoAppChatObjDestroyed(confInstBytes: ByteArray) {
        // Destruction pair of OnVideoAppChatObjCreated, with the same shape.
        val confInstInfo = decode(confInstBytes)?: return
        Logger4.log(TAG, "OnVideoAppChatObjDestroyed called, confInstInfo=$confInstInfo")
        dispatchToObservers { it.OnVideoAppChatObjDestroyed(confInstInfo) }
    }

    // ================================= Video App Poll =========================================

    /**
     * 当视频app投票对象被创建时
     */
    fun OnVideoAppPollObjCreated(confInstBytes: ByteArray) {
        // Creation notice for the poll object, with the same shape as the chat pair.
        val confInstInfo = decode(confInstBytes)?: return
        Logger4.log(TAG, "OnVideoAppPollObjCreated called, confInstInfo=$confInstInfo")
        dispatchToObservers { it.OnVideoAppPollObjCreated(confInstInfo) }
    }

    /**
     * 当视频app投票对象被销毁时
     */
    fun OnVideoAppPollObjDestroyed(confInstBytes: ByteArray) {
        // Destruction pair of OnVideoAppPollObjCreated.
        val confInstInfo = decode(confInstBytes)?: return
        Logger4.log(TAG, "OnVideoAppPollObjDestroyed called, confInstInfo=$confInstInfo")
        dispatchToObservers { it.OnVideoAppPollObjDestroyed(confInstInfo) }
    }

    // ================================= Video App QA  =========================================

    /**
     * 当视频app QA对象被创建时
     */
    fun OnVideoAppQAObjCreated(confInstBytes: ByteArray) {
        // Creation notice for the QA object, with the same conference-info-only shape.
        val confInstInfo = decode(confInstBytes)?: return
        Logger4.log(TAG, "OnVideoAppQAObjCreated called, confInstInfo=$confInstInfo")
        dispatchToObservers { it.OnVideoAppQAObjCreated(confInstInfo) }
    }

    /**
     * 当视频app QA对象被销毁时
     */
    fun OnVideoAppQAObjDestroyed(confInstBytes: ByteArray) {
        // Destruction pair of OnVideoAppQAObjCreated.
        val confInstInfo = decode(confInstBytes)?: return
        Logger4.log(TAG, "OnVideoAppQAObjDestroyed called, confInstInfo=$confInstInfo")
        dispatchToObservers { it.OnVideoAppQAObjDestroyed(confInstInfo) }
    }
    //endregion


    //region Feature: FECC

    /**
     * 收到 FECC 命令
     * command是对应的命令
     * commander是发送者的 ID
     * executive是执行者的 ID
     * receiver是接收者的 ID
     * reason命令的原因
     */
    fun OnVideoFECCCmd(
        confInstBytes: ByteArray,
        command: Int,
        commander: Long,
        executive: Long,
        receiver: Long,
        cameraIndex: Long,
        reason: Int,
        userInfo: Long
    ) {
        // No part of the FECC command is logged or dispatched unless the conference blob decodes.
        val confInstInfo = decode(confInstBytes)?: return

        // The log text is built with a StringBuilder in the same field order as the listener call.
        // For example, command=2 and commander=10 give "..., command=2, commander=10, ...".
        val logTips = StringBuilder("OnVideoFECCCmd called, confInstInfo=")
            .append(confInstInfo)
            .append(", command=")
            .append(command)
            .append(", commander=")
            .append(commander)
            .append(", executive=")
            .append(executive)
            .append(", receiver=")
            .append(receiver)
            .append(", cameraIndex=")
            .append(cameraIndex)
            .append(", reason=")
            .append(reason)
            .append(", userInfo=")
            .append(userInfo)
            .toString()
        Logger4.log(TAG, logTips)
        // All seven values after the conference info are forwarded in the received order. Several
        // are Longs, so a reorder would compile silently.
        dispatchToObservers {
            it.OnVideoFECCCmd(confInstInfo, command, commander, executive, receiver, cameraIndex, reason, userInfo)
        }
    }

    /**
     * FECC 群组 发生改变
     * isControlled 是否是被控制
     * isAdded 是否是加入
     * userID  对方用户id
     * isSuccess 控制是否成功
     * error 失败，表示错误
     */
    fun OnVideoFECCGroupChanged(
        confInstBytes: ByteArray,
        isControlled: Boolean,
        isAdded: Boolean,
        userID: Long,
        isSuccess: Boolean,
        error: Int
    ) {
        // The group-change flags and userID are dropped together with the event when decoding
        // fails.
        val confInstInfo = decode(confInstBytes)?: return
        // The log text is split across two string templates joined with +, and together they cover
        // all five values.
        Logger4.log(TAG, "OnVideoFECCGroupChanged called, confInstInfo=$confInstInfo, isControlled=$isControlled" +
                ", isAdded=$isAdded, userID=$userID, isSuccess=$isSuccess, error=$error")
        dispatchToObservers {
            it.OnVideoFECCGroupChanged(confInstInfo, isControlled, isAdded, userID, isSuccess, error)
        }
    }
    //endregion


    //region Feature: VideoFaceAttributeStatusChanged

    /**
     * 人脸属性状态发生变化
     */
    fun OnVideoFaceAttributeStatusChanged(confInstBytes: ByteArray, status: Int) {
        // status is forwarded as an Int without mapping.
        val confInstInfo = decode(confInstBytes)?: return
        Logger4.log(TAG, "OnVideoFaceAttributeStatusChanged called, confInstInfo=$confInstInfo, status=$status")
        dispatchToObservers { it.OnVideoFaceAttributeStatusChanged(confInstInfo, status) }
    }
    //endregion


    //region Feature: 模板布局下载

    /**
     * 视频布局文件下载回调，layoutID 为布局ID，retCode为下载结果，progress表示下载进度
     */
    fun OnVideoLayoutDownload(confInstBytes: ByteArray, layoutID: String, xmlPath: String, retCode: Int, progress: Int) {
        // retCode and progress are Ints forwarded without range checks. layoutID and xmlPath are
        // also written to the log.
        val confInstInfo = decode(confInstBytes)?: return
        Logger4.log(TAG, "OnVideoLayoutDownload called, confInstInfo=$confInstInfo, layoutID=$layoutID, xmlPath=$xmlPath, retCode=$retCode, progress=$progress")
        dispatchToObservers { it.OnVideoLayoutDownload(confInstInfo, layoutID, xmlPath, retCode, progress) }
    }
    //endregion


    //region Feature: 渲染

    /**
     * 视频渲染事件
     */
    fun OnVideoRenderEvent(confInstBytes: ByteArray, type: Int, userID: Long) {
        // type then userID: an Int followed by a Long, the same layout as OnShareRenderEvent.
        val confInstInfo = decode(confInstBytes)?: return
        Logger4.log(TAG, "OnVideoRenderEvent called, confInstInfo=$confInstInfo, type=$type, userID=$userID")
        dispatchToObservers { it.OnVideoRenderEvent(confInstInfo, type, userID) }
    }
    //endregion


    //region Feature: Virtual Background

    /**
     * 对虚拟背景文件执行添加去重检测并获得结果
     *
     * param success 该函数执行的结果
     * param filePath 背景文件的路径
     */
    fun OnVirtualBkgndCheckDuplicateAddResult(confInstBytes: ByteArray, success: Boolean, filePath: String, sha256: String, trackid: String) {
        // All four values after the conference info, sha256 included, reach listeners.
        val confInstInfo = decode(confInstBytes)?: return
        // The log line includes filePath and trackid but leaves out sha256, which listeners still
        // receive.
        Logger4.log(TAG, "OnVirtualBkgndCheckDuplicateAddResult called, confInstInfo=$confInstInfo, success=$success, filePath=$filePath, trackid=$trackid")

        dispatchToObservers { it.OnVirtualBkgndCheckDuplicateAddResult(confInstInfo, success, filePath, sha256, trackid) }
    }
    //endregion


    //region Feature: 等待区域状态变化

    // ================================= Waiting Room Preset =========================================

    /**
     * 等待区域状态音频预设发生变化
     */
    fun OnWaitingRoomPresetAudioStatusChanged(confInstBytes: ByteArray) {
        // Conference-info-only notification, the audio half of the waiting-room preset pair.
        val confInstInfo = decode(confInstBytes)?: return
        Logger4.log(TAG, "OnWaitingRoomPresetAudioStatusChanged called, confInstInfo=$confInstInfo")
        dispatchToObservers { it.OnWaitingRoomPresetAudioStatusChanged(confInstInfo) }
    }

    /**
     * 等待区域状态视频预设发生变化
     */
    fun OnWaitingRoomPresetVideoStatusChanged(confInstBytes: ByteArray) {
        // The video half of the waiting-room preset pair, with the same shape.
        val confInstInfo = decode(confInstBytes)?: return
        Logger4.log(TAG, "OnWaitingRoomPresetVideoStatusChanged called, confInstInfo=$confInstInfo")
        dispatchToObservers { it.OnWaitingRoomPresetVideoStatusChanged(confInstInfo) }
    }
    //endregion


    //region Feature: 网络研讨会注册和屏幕名称相关

    /**
     * 网络研讨会需要轻量注册
     */
    fun OnWebinarLiteRegRequired(confInstBytes: ByteArray) {
        // Conference-info-only notification.
        val confInstInfo = decode(confInstBytes)?: return
        Logger4.log(TAG, "OnWebinarLiteRegRequired called, confInstInfo=$confInstInfo")
        dispatchToObservers { it.OnWebinarLiteRegRequired(confInstInfo) }
    }

    /**
     * 网络研讨会需要输入屏幕名称
     */
    fun OnWebinarNeedInputScreenName(confInstBytes: ByteArray) {
        // Conference-info-only notification.
        val confInstInfo = decode(confInstBytes)?: return
        Logger4.log(TAG, "OnWebinarNeedInputScreenName called, confInstInfo=$confInstInfo")
        dispatchToObservers { it.OnWebinarNeedInputScreenName(confInstInfo) }
    }

    /**
     * 是否需要注册这个webinar
     */
    fun OnWebinarNeedRegister(confInstBytes: ByteArray, needApproval: Boolean) {
        // needApproval is forwarded to listeners, but the log line records only the conference
        // info.
        val confInstInfo = decode(confInstBytes)?: return
        Logger4.log(TAG, "OnWebinarNeedRegister called, confInstInfo=$confInstInfo")
        dispatchToObservers { it.OnWebinarNeedRegister(confInstInfo, needApproval) }
    }
    //endregion


    //region Feature: Zoom 视频流服务开关发生变化通知

    /**
     * Zoom 视频流服务开关发生变化
     */
    fun OnZoomStreamingServiceSwitchChanged(confInstBytes: ByteArray, isNewSwitch: Boolean) {
        // isNewSwitch is logged and forwarded as the single value after the conference info.
        val confInstInfo = decode(confInstBytes)?: return
        Logger4.log(TAG, "OnZoomStreamingServiceSwitchChanged called, confInstInfo=$confInstInfo, isNewSwitch=$isNewSwitch")
        dispatchToObservers { it.OnZoomStreamingServiceSwitchChanged(confInstInfo, isNewSwitch) }
    }
    //endregion


    override fun <R : Any> delegateToImpl(block: MeetingUIImpl.() -> R): R? = implDelegate.delegateToImpl(block)

    /**
     * Releases the impl held by implDelegate. Afterwards the query methods get whatever
     * delegateToImpl answers without an impl and map a null answer to false or an empty string.
     */
    override fun uninject() {
        implDelegate.uninject()
    }
}
