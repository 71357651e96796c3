package us.zoom.component.sdk.meetingsdk.sink.meeting

import androidx.annotation.Keep

import com.belrozo.videobox.confapp.ConfAppProtos

import us.zoom.proguard.ObservableSink
import us.zoom.proguard.Logger4
import us.zoom.proguard.DataSink
import us.zoom.proguard.MeetingUIImpl
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfStatusListener

// Sinks meeting UI callbacks: decodes the conference instance bytes, logs each
// callback and forwards it to the observers.
@Keep
class ZmMeetingUISink : ObservableSink<ConfStatusListener>, DataSink<MeetingUIImpl> {

    fun OnBatchUserStatusChanged(confInstBytes: ByteArray, userCMD: Int, userIDArray: LongArray, uniqueUserIDArray: LongArray, userActionArray: IntArray, isMyselfArray: BooleanArray) {
        val ui = decode(confInstBytes) ?: return
        // Only the length of userIDArray is logged. The arrays themselves go to observers
        // unchanged and unchecked, with no test that their lengths match.
        Logger4.i(TAG, "OnBatchUserStatusChanged called, confInstInfo=${ui}, userCMD=${userCMD}, size=${userIDArray.size}")
        dispatchToObservers { onBatchUserStatusChanged(ui, userCMD, userIDArray, uniqueUserIDArray, userActionArray, isMyselfArray) }
    }

    fun OnCheckCMRPrivilege(confInstBytes: ByteArray, result: Int, hasCMREdit: Boolean, detailLink: String, isOverUsed: Boolean, latestOverusedDate: Long, gracePeriodDate: Long) {
        val ui = decode(confInstBytes) ?: return
        // Every argument is logged, including detailLink and the two date values. Observers get
        // them in the same order.
        Logger4.i(TAG, "OnCheckCMRPrivilege called, confInstInfo=${ui}, result=${result}, hasCMREdit=${hasCMREdit}, detailLink=${detailLink}, isOverUsed=${isOverUsed}, latestOverusedDate=${latestOverusedDate}, gracePeriodDate=${gracePeriodDate}")
        dispatchToObservers { onCheckCMRPrivilege(ui, result, hasCMREdit, detailLink, isOverUsed, latestOverusedDate, gracePeriodDate) }
    }

    fun OnCMARegionStatusChanged(confInstBytes: ByteArray, region: String, status: Int) {
        val ui = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnCMARegionStatusChanged called, confInstInfo=${ui}, region=${region}, status=${status}")
        dispatchToObservers { onCMARegionStatusChanged(ui, region, status) }
    }

    fun OnActivateDocumentItemListChanged(confInstBytes: ByteArray, activeItemsBytes: ByteArray) {
        val ui = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnActivateDocumentItemListChanged called, confInstInfo=${ui}")
        // activeItemsBytes is not parsed here. Observers get the raw bytes and must decode them
        // themselves.
        dispatchToObservers { onActivateDocumentItemListChanged(ui, activeItemsBytes) }
    }

    fun OnActivateCTAItemListChanged(confInstBytes: ByteArray, newActiveItemsBytes: ByteArray, newDeactiveItemsBytes: ByteArray) {
        val ui = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnActivateCTAItemListChanged called, confInstInfo=${ui}")
        dispatchToObservers { onActivateCTAItemListChanged(ui, newActiveItemsBytes, newDeactiveItemsBytes) }
    }

    fun OnChangeWebinarRoleReceive(confInstBytes: ByteArray, isPromote: Boolean) {
        val ui = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnChangeWebinarRoleReceive called, confInstInfo=${ui}, isPromote=${isPromote}")
        dispatchToObservers { onChangeWebinarRoleReceive(ui, isPromote) }
    }

    fun DownloadResourceFileProgress(confInstBytes: ByteArray, requestID: String, complete: Double, total: Double) {
        val ui = decode(confInstBytes) ?: return
        // complete and total are passed on as raw doubles, with no ratio taken. A total of zero
        // therefore reaches observers untouched.
        Logger4.i(TAG, "DownloadResourceFileProgress called, confInstInfo=${ui}, requestID=${requestID}, complete=${complete}, total=${total}")
        dispatchToObservers { onDownloadResourceFileProgress(ui, requestID, complete, total) }
    }

    fun DownloadResourceFileDone(confInstBytes: ByteArray, success: Boolean, requestID: String, savedPath: String) {
        val ui = decode(confInstBytes) ?: return
        Logger4.i(TAG, "DownloadResourceFileDone called, confInstInfo=${ui}, success=${success}, requestID=${requestID}, savedPath=${savedPath}")
        dispatchToObservers { onDownloadResourceFileDone(ui, success, requestID, savedPath) }
    }

    fun OnClinicalNoteStatusChanged(confInstBytes: ByteArray, instanceId: Long, sessionId: String, noticeId: String, status: Int, controlReason: Int) {
        val ui = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnClinicalNoteStatusChanged() called with: confInstInfo = ${ui}, instanceId = ${instanceId}, sessionId = ${sessionId}, noticeId = ${noticeId}, status = ${status}, controlReason = ${controlReason}")
        dispatchToObservers { onClinicalNoteStatusChanged(ui, instanceId, sessionId, noticeId, status, controlReason) }
    }

    fun NotifyRealtimeClosedCaptionMessageReceived(confInstBytes: ByteArray, content: String) {
        val ui = decode(confInstBytes) ?: return
        // The full caption text is written to the info log on every message.
        Logger4.i(TAG, "NotifyRealtimeClosedCaptionMessageReceived called, confInstInfo=${ui}, content=${content}")
        dispatchToObservers { onNotifyRealtimeClosedCaptionMessageReceived(ui, content) }
    }

    fun NotifyClosedCaptionMessageReceived(confInstBytes: ByteArray, msgId: String, content: String, time: Long) {
        val ui = decode(confInstBytes) ?: return
        Logger4.i(TAG, "NotifyClosedCaptionMessageReceived called, confInstInfo=${ui}, msgId=${msgId}, content=${content}, time=${time}")
        // The observer takes time before content, which is the reverse of this method's parameter
        // order. Keep the swap if either signature changes.
        dispatchToObservers { onNotifyClosedCaptionMessageReceived(ui, msgId, time, content) }
    }

    fun NotifyLiveTranscriptionClosedCaptionMessageReceived(confInstBytes: ByteArray, contentBytes: ByteArray, type: Int) {
        val ui = decode(confInstBytes) ?: return
        Logger4.i(TAG, "NotifyLiveTranscriptionClosedCaptionMessageReceived called, confInstInfo=${ui}, type=${type}")
        // A parse failure is caught and becomes a null message, and observers are still told.
        // Handlers must accept null alongside a valid type.
        val message = try { ConfAppProtos.CCMessage.parseFrom(contentBytes) } catch (e: Exception) {
            null
        }
        dispatchToObservers { onNotifyLiveTranscriptionClosedCaptionMessageReceived(ui, message, type) }
    }

    fun NotifyWaitingRoomVideoDownloadProgress(confInstBytes: ByteArray, percentage: Int) {
        val ui = decode(confInstBytes) ?: return
        Logger4.i(TAG, "NotifyWaitingRoomVideoDownloadProgress called, confInstInfo=${ui}, percentage=${percentage}")
        dispatchToObservers { onNotifyWaitingRoomVideoDownloadProgress(ui, percentage) }
    }

    fun NotifyCallTimeout(confInstBytes: ByteArray) {
        val ui = decode(confInstBytes) ?: return
        Logger4.i(TAG, "NotifyCallTimeout called, confInstInfo=${ui}")
        dispatchToObservers { onNotifyCallTimeout(ui) }
    }

    fun NeedAddtionalUserConfirmWhenJoinMeeting(): Boolean {
        // delegateToImpl can yield null. That case is logged as "ret=null" and answered with
        // false.
        val result: Boolean? = delegateToImpl { needAddtionalUserConfirmWhenJoinMeeting() }
        Logger4.i(TAG, "NeedAddtionalUserConfirmWhenJoinMeeting called, ret=${result}")
        return result ?: false
    }

    fun IsMobileSupportLocalASR(): Boolean {
        val result: Boolean? = delegateToImpl { isMobileSupportLocalASR() }
        Logger4.i(TAG, "IsMobileSupportLocalASR called, ret=${result}")
        return result ?: false
    }

    fun GetASRLibraryPath(): String {
        // A null result is returned as an empty string, never as null. Callers cannot tell "no
        // path" from an empty path.
        val result: String? = delegateToImpl { getASRLibraryPath() }
        Logger4.i(TAG, "GetASRLibraryPath called, ret=${result}")
        return result ?: ""
    }

    fun IsASRModelFileValid(path: String): Boolean {
        // Only the result is logged, not the path being checked.
        val result: Boolean? = delegateToImpl { isASRModelFileValid(path) }
        Logger4.i(TAG, "IsASRModelFileValid called, ret=${result}")
        return result ?: false
    }

    fun OnActivateSpeakerItemListChanged(confInstBytes: ByteArray, activeItemsBytes: ByteArray) {
        val ui = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnActivateSpeakerItemListChanged called, confInstInfo=${ui}")
        dispatchToObservers { onActivateSpeakerItemListChanged(ui, activeItemsBytes) }
    }

    fun OnCommonDiclaimerReceived(confInstBytes: ByteArray, contentBytes: ByteArray) {
        val ui = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnCommonDiclaimerReceived called, confInstInfo=${ui}")
        dispatchToObservers { onCommonDiclaimerReceived(ui, contentBytes) }
    }

    fun OnCommonNoticeDeleted(confInstBytes: ByteArray, contentBytes: ByteArray) {
        val ui = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnCommonNoticeDeleted called, confInstInfo=${ui}")
        dispatchToObservers { onCommonNoticeDeleted(ui, contentBytes) }
    }

    fun OnBacksplashDownloadResult(confInstBytes: ByteArray, success: Boolean) {
        val ui = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnBacksplashDownloadResult called, confInstInfo=${ui}, success=${success}")
        dispatchToObservers { onBacksplashDownloadResult(ui, success) }
    }

    /**
     * The handles and shareSourceId are forwarded as plain Long values. This class never
     * dereferences or frees them.
     */
    fun OnAnnotationStartedUp(confInstBytes: ByteArray, isMyselfAnnotation: Boolean, renderViewHandle: Long, annoHandle: Long, shareSourceId: Long) {
        val ui = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnAnnotationStartedUp called, confInstInfo=${ui}, isMyselfAnnotation=${isMyselfAnnotation}, renderViewHandle=${renderViewHandle}, annoHandle=${annoHandle}, shareSourceId=${shareSourceId}")
        dispatchToObservers { onAnnotationStartedUp(ui, isMyselfAnnotation, renderViewHandle, annoHandle, shareSourceId) }
    }

    fun OnAnnotationShutDown(confInstBytes: ByteArray, annoHandle: Long, shareSourceId: Long) {
        val ui = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnAnnotationShutDown called, confInstInfo=${ui}, annoHandle=${annoHandle}, shareSourceId=${shareSourceId}")
        dispatchToObservers { onAnnotationShutDown(ui, annoHandle, shareSourceId) }
    }

    fun OnAnnotationWBWindowState(confInstBytes: ByteArray, annoHandle: Long, shareSourceId: Long, state: Int) {
        val ui = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnAnnotationWBWindowCreated called, confInstInfo=${ui}, annoHandle=${annoHandle}, shareSourceId=${shareSourceId}, state=${state}")
        dispatchToObservers { onAnnotationWBWindowState(ui, annoHandle, shareSourceId, state) }
    }

    fun OnAnnotationDrawStart(confInstBytes: ByteArray, annoHandle: Long, shareSourceId: Long) {
        val ui = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnAnnotationDrawStart called, confInstInfo=${ui}, annoHandle=${annoHandle}, shareSourceId=${shareSourceId}")
        dispatchToObservers { onAnnotationDrawStart(ui, annoHandle, shareSourceId) }
    }

    /**
     * The page values are forwarded without any range check. curPageIndex is not compared against
     * totalPageNum.
     */
    fun OnAnnotationPageChanged(confInstBytes: ByteArray, annoHandle: Long, shareSourceId: Long, curPageIndex: Int, totalPageNum: Int, pageOp: Int, pageID: Int) {
        val ui = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnAnnotationPageChanged called, confInstInfo=${ui}, annoHandle=${annoHandle}, shareSourceId=${shareSourceId}, curPageIndex=${curPageIndex}, totalPageNum=${totalPageNum}, pageOp=${pageOp}, pageID=${pageID}")
        dispatchToObservers { onAnnotationPageChanged(ui, annoHandle, shareSourceId, curPageIndex, totalPageNum, pageOp, pageID) }
    }

    companion object {

        /**
         * The log tag is the class name, so every line from this sink can be filtered on it.
         */
        private const val TAG = "ZmMeetingUISink"

    }
}
