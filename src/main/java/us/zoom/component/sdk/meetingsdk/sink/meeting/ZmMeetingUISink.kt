package us.zoom.component.sdk.meetingsdk.sink.meeting

import androidx.annotation.Keep
import com.belrozo.videobox.confapp.ConfAppProtos
import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfStatusListener
import us.zoom.proguard.DataSink
import us.zoom.proguard.ImplDelegate
import us.zoom.proguard.Logger4
import us.zoom.proguard.MeetingUIImpl
import us.zoom.proguard.ObservableSink

@Keep
public object ZmMeetingUISink : DataSink<MeetingUIImpl>, ObservableSink<ConfStatusListener> {
    private const val TAG: String = "ZmMeetingUISink"

    /**
     * Holds the MeetingUIImpl handed in through inject(). The string only names this delegate.
     */
    private val implDelegate: ImplDelegate<MeetingUIImpl> = ImplDelegate("MeetingUIImpl")
    /**
     * This is the observer registry. Every dispatch in this file fans out through it to the
     * registered ConfStatusListener instances.
     */
    private val sinkDispatcher: ZmSinkDispatcher<ConfStatusListener> = ZmSinkDispatcher("MeetingUISink")

    override fun dispatchToObservers(block: (ConfStatusListener) -> Unit) {
        sinkDispatcher.dispatchToObservers(block)
    }

    /**
     * In the shown code, only the cmd == 1 branch of the three-argument OnConfStatusChanged takes
     * this async path.
     */
    override fun dispatchToObserversAsync(block: (ConfStatusListener) -> Unit) {
        sinkDispatcher.dispatchToObserversAsync(block)
    }

    /**
     * Storage of the impl is left entirely to implDelegate. Whatever it does on a second inject
     * applies here unchanged.
     */
    override fun inject(impl: MeetingUIImpl) {
        implDelegate.inject(impl)
    }

    override fun observe(observer: ConfStatusListener) {
        sinkDispatcher.observe(observer)
    }

    override fun unobserve(observer: ConfStatusListener) {
        sinkDispatcher.unobserve(observer)
    }

    fun OnConfStatusChanged(confInstBytes: ByteArray, eStatus: Int) {
        // If decode yields null, the event is dropped before the log line, so no observer is
        // called and nothing is logged.
        val confInstInfo: ConfInstInfo2 = decode(confInstBytes) ?: return
        // The message carries the decoded confInstInfo's string form next to the raw status code,
        // which is passed through untranslated.
        Logger4.a(TAG, "OnConfStatusChanged called, confInstInfo=$confInstInfo, eStatus=$eStatus")
        dispatchToObservers { o: ConfStatusListener ->
            OnConfStatusChangedLambda0(confInstInfo, eStatus, o)
            Unit
        }
    }

    /**
     * Overload that also carries a command code and a result. The same decode-or-drop rule applies
     * as in the two-argument form.
     */
    fun OnConfStatusChanged(confInstBytes: ByteArray, cmd: Int, ret: Long) {
        val confInstInfo: ConfInstInfo2 = decode(confInstBytes) ?: return
        Logger4.a(TAG, "OnConfStatusChanged called, confInstInfo=$confInstInfo, cmd=$cmd, ret=$ret")
        // cmd 1 is the only command routed through dispatchToObserversAsync. Every other cmd
        // value, including zero and negatives, uses dispatchToObservers. Both branches end in the
        // same listener call, so moving a cmd between them changes only how it is dispatched, not
        // what observers receive.
        if (cmd != 1) {
            dispatchToObservers { o: ConfStatusListener ->
                OnConfStatusChangedLambda2(confInstInfo, cmd, ret, o)
                Unit
            }
        } else {
            dispatchToObserversAsync { o: ConfStatusListener ->
                OnConfStatusChangedLambda1(confInstInfo, cmd, ret, o)
                Unit
            }
        }
    }

    /**
     * Each helper ending in Lambda0 that takes a listener forwards its arguments to the
     * ConfStatusListener method of the same name. The order is unchanged, confInstInfo comes
     * first, and no value is checked or converted on the way.
     */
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

    /**
     * Helpers that take a MeetingUIImpl instead of a listener ask the given impl and return its
     * answer directly. Here the path may be null.
     */
    private fun GetASRLibraryPathLambda0(impl: MeetingUIImpl): String? {
        return impl.GetASRLibraryPath()
    }

    /**
     * The text goes to the impl as is. Whatever an empty or unknown path means is decided there.
     */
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

    /**
     * Both byte arrays are passed by reference, not copied here. A listener that changes them
     * changes the same arrays.
     */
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

    /**
     * userIDs, sinkIDs, statuses and exData are passed by reference, with no copy and no length
     * check in this helper.
     */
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

    private fun OnConfStatusChangedLambda0(
        confInstInfo: ConfInstInfo2,
        eStatus: Int,
        listener: ConfStatusListener,
    ) {
        listener.OnConfStatusChanged(confInstInfo, eStatus)
    }

    /**
     * Used only by the async branch, where cmd == 1. Its body matches OnConfStatusChangedLambda2
     * so that both dispatch paths deliver the same call.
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
     * Used by the synchronous branch for every cmd except 1. Any change here should be mirrored in
     * OnConfStatusChangedLambda1.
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

}
