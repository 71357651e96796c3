/*
 * Relays phone call events to app code. Each public On... method wraps a private Impl counterpart
 * in a try/catch that hands any Throwable to the thread's default uncaught-exception handler, so
 * nothing is thrown back to the caller. An Impl method logs a begin line and decodes a protobuf
 * payload when the event carries bytes. For some events it then calls the matching
 * CmmSIPCallManager method first, and after that it invokes the matching callback on each entry of
 * the inherited mListenerList, cast to IPBXCallServiceListener. One lazily created instance serves
 * all callers, and native setup has a fixed order: nativeInit needs
 * ICallServiceListenerUI.instance to be initialized first, and nativeUninit releases the handle
 * again.
 */
package us.zoom.zphone.zpbx.server

import androidx.annotation.Keep
import com.belrozo.videobox.ptapp.PhoneProtos
import java.io.IOException
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic
import com.google.protobuf.InvalidProtocolBufferException
import us.zoom.module.api.IMainService
import us.zoom.proguard.IListener2
import us.zoom.proguard.Logger4
import us.zoom.proguard.ServiceLocator3
import us.zoom.proguard.StringUtils
import us.zoom.zphone.server.CmmSIPCallManager
import us.zoom.zphone.server.ICallServiceListenerUI
import us.zoom.zphone.server.ISIPBaseListenerUI
import us.zoom.zphone.server.NosCancelSIPCallItem
import us.zoom.zphone.zpbx.ui.CmmCallParkParamBean

@Keep
class IPBXCallServiceListenerUI : ISIPBaseListenerUI() {

    /**
     * TAG labels every log line this class writes, so the begin and end lines of one event can be
     * matched up in the log.
     */
    companion object {
        const val TAG = "IPBXCallServiceListenerUI"
        @JvmStatic
        val instance: IPBXCallServiceListenerUI by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            IPBXCallServiceListenerUI()
        }
    }

    /**
     * The call manager hears about the event before any listener does. If that manager call
     * throws, no listener is notified and the throwable goes to the public wrapper's handler.
     */
    private fun NotifyCallQualityFeedbackImpl(callId: String?) {
        Logger4.info(TAG, "NotifyCallQualityFeedbackImpl begin")
        CmmSIPCallManager.getInstance().notifyCallQualityFeedback(callId = callId)
        // Every registered listener must implement IPBXCallServiceListener. Any other type throws
        // ClassCastException at this cast, which ends the loop for the remaining listeners and
        // reaches the wrapper's handler.
        for (listener in mListenerList.getAll()) {
            (listener as IPBXCallServiceListener).onNotifyCallQualityFeedback(callId)
        }
        Logger4.info(TAG, "NotifyCallQualityFeedbackImpl end")
    }

    private fun OnAICallQuestionPeerNotifyImpl(callId: String?, info: ByteArray?) {
        Logger4.info(TAG, "OnAICallQuestionPeerNotifyImpl begin, %s", callId)
        // Only InvalidProtocolBufferException is handled here; any other throwable from parsing
        // reaches the public wrapper. An empty byte array is valid protobuf and parses to a
        // message with every field at its default, and that message is still delivered to
        // listeners.
        val infoProto = try {
            PhoneProtos.CmmSIPAICallQuestionInfoProto.parseFrom(info)!!
        } catch (ex: InvalidProtocolBufferException) {
            // When decoding fails, the exception is logged and the method returns before any
            // listener runs. For that reason no end line is logged for this event.
            Logger4.error(TAG, ex, "OnAICallQuestionPeerNotifyImpl, parse content failed!")
            return
        }
        for (listener in mListenerList.getAll()) {
            (listener as IPBXCallServiceListener).onAICallQuestionPeerNotify(callId, infoProto)
        }
        Logger4.info(TAG, "OnAICallQuestionPeerNotifyImpl end")
    }

    private fun OnAICallQuestionResultImpl(callId: String?, operate: Int, resultCode: Int) {
        Logger4.info(TAG, "OnAICallQuestionResultImpl begin, %s,%d", callId, operate)
        // The AI question result is sent to listeners only, with no call manager involved. The
        // operate and resultCode ints are passed through unchanged.
        for (listener in mListenerList.getAll()) {
            (listener as IPBXCallServiceListener).onAICallQuestionResult(callId, operate, resultCode)
        }
        Logger4.info(TAG, "OnAICallQuestionResultImpl end")
    }

    private fun OnAICallSummaryPeerNotifyImpl(callId: String?, info: ByteArray?) {
        Logger4.info(TAG, "OnAICallSummaryPeerNotifyImpl begin, %s", callId)
        // The summary payload follows the same decode-or-return rule as the question payload.
        // Malformed bytes reach no listener, and an empty array is delivered as a default message.
        val infoProto = try {
            PhoneProtos.PBXAICallSummaryInfoProto.parseFrom(info)!!
        } catch (ex: InvalidProtocolBufferException) {
            Logger4.error(TAG, ex, "OnAICallSummaryPeerNotifyImpl, parse content failed!")
            return
        }
        for (listener in mListenerList.getAll()) {
            (listener as IPBXCallServiceListener).onAICallSummaryPeerNotify(callId, infoProto)
        }
        Logger4.info(TAG, "OnAICallSummaryPeerNotifyImpl end")
    }

    private fun OnAICallSummaryResultImpl(callId: String?, operate: Int, resultCode: Int) {
        Logger4.info(TAG, "OnAICallSummaryResultImpl begin, %s,%d", callId, operate)
        for (listener in mListenerList.getAll()) {
            (listener as IPBXCallServiceListener).onAICallSummaryResult(callId, operate, resultCode)
        }
        Logger4.info(TAG, "OnAICallSummaryResultImpl end")
    }

    private fun OnCallItemTraceIdUpdatedImpl(callId: String?, traceId: String?) {
        Logger4.info(TAG, "OnCallItemTraceIdUpdatedImpl begin, %s,%s", callId, traceId)
        // The manager and then the listeners receive the same callId and traceId pair, in that
        // order. Either value may be null, because nothing here checks them.
        CmmSIPCallManager.getInstance().onCallItemTraceIdUpdated(callId = callId, traceId = traceId)
        for (listener in mListenerList.getAll()) {
            (listener as IPBXCallServiceListener).onCallItemTraceIdUpdated(callId, traceId)
        }
        Logger4.info(TAG, "OnCallItemTraceIdUpdatedImpl end")
    }

    private fun OnCallLockResultImpl(callId: String?, block: Boolean, isOk: Boolean) {
        Logger4.info(TAG, "OnCallLockResultImpl begin, %s", callId)
        // The call lock outcome goes to listeners only. Both flags are passed on as given, so for
        // example block=true with isOk=false reaches every listener unchanged.
        for (listener in mListenerList.getAll()) {
            (listener as IPBXCallServiceListener).onCallLockResult(callId, block, isOk)
        }
        Logger4.info(TAG, "OnCallLockResultImpl end")
    }

    private fun OnCallMediaStatusUpdateImpl(callId: String?, status: Int, codeDetail: String?) {
        Logger4.info(TAG, "OnCallMediaStatusUpdateImpl begin, %s, %d, %s", callId, status, codeDetail)
        // The media status code and its detail text are forwarded without being interpreted. The
        // text is logged along with the code.
        for (listener in mListenerList.getAll()) {
            (listener as IPBXCallServiceListener).onCallMediaStatusUpdate(callId, status, codeDetail)
        }
        Logger4.info(TAG, "OnCallMediaStatusUpdateImpl end")
    }

    private fun OnCallPathInfoChangedImpl(callId: String?) {
        Logger4.info(TAG, "OnCallPathInfoChangedImpl begin, %s", callId)
        for (listener in mListenerList.getAll()) {
            (listener as IPBXCallServiceListener).onCallPathInfoChanged(callId)
        }
        Logger4.info(TAG, "OnCallPathInfoChangedImpl end")
    }

    private fun OnCheckPhoneNumberFailedImpl(phoneNumber: String?) {
        Logger4.info(TAG, "OnCheckPhoneNumberFailedImpl begin, %s", phoneNumber)
        // For this event the only argument is a phone number rather than a call id. It is handed
        // to the manager first and then to listeners.
        CmmSIPCallManager.getInstance().onCheckPhoneNumberFailed(phoneNumber = phoneNumber)
        for (listener in mListenerList.getAll()) {
            (listener as IPBXCallServiceListener).onCheckPhoneNumberFailed(phoneNumber)
        }
        Logger4.info(TAG, "OnCheckPhoneNumberFailedImpl end")
    }

    private fun OnHandleVoicemailDropResultImpl(callId: String?, resultCode: Int) {
        Logger4.info(TAG, "OnHandleVoicemailDropResultImpl begin")
        // The voicemail drop result goes to listeners only, and the manager is not told.
        for (listener in mListenerList.getAll()) {
            (listener as IPBXCallServiceListener).onHandleVoicemailDropResult(callId, resultCode)
        }
        Logger4.info(TAG, "OnHandleVoicemailDropResultImpl end")
    }

    private fun OnInboundCallPushDuplicateCheckedImpl(isDuplicate: Boolean, sid: String?) {
        Logger4.info(TAG, "OnInboundCallPushDuplicateCheckedImpl begin, %b, %s", isDuplicate, sid)
        val manager = CmmSIPCallManager.getInstance()
        // Both branches pass the flag's own value to the manager. For example, isDuplicate=false
        // ends in the else branch with isDuplicated=false, so the manager always receives the same
        // value the listeners get.
        if (isDuplicate) {
            manager.onInboundCallPushDuplicateChecked(isDuplicated = true, sid = sid)
        } else {
            manager.onInboundCallPushDuplicateChecked(isDuplicated = false, sid = sid)
        }
        for (listener in mListenerList.getAll()) {
            (listener as IPBXCallServiceListener).onInboundCallPushDuplicateChecked(isDuplicate, sid)
        }
        Logger4.info(TAG, "OnInboundCallPushDuplicateCheckedImpl end")
    }

    private fun OnIncomingCallRingMuteStatusUpdatedImpl(callId: String?) {
        Logger4.info(TAG, "OnIncomingCallRingMuteStatusUpdatedImpl begin, %s", callId)
        // The manager is called only for a non-empty id, and the check guarantees callId is
        // non-null at the !! assertion. Listeners are still notified in every case: a callId of ""
        // skips the manager but still reaches each listener as "".
        if (!StringUtils.isEmptyOrNull(callId)) {
            CmmSIPCallManager.getInstance().onIncomingCallRingMuteStatusUpdated(callId = callId!!)
        }
        for (listener in mListenerList.getAll()) {
            (listener as IPBXCallServiceListener).onIncomingCallRingMuteStatusUpdated(callId)
        }
        Logger4.info(TAG, "OnIncomingCallRingMuteStatusUpdatedImpl end")
    }

    private fun OnMoveToESIMNativeDialerResultImpl(callId: String?, errorCode: Int) {
        Logger4.info(TAG, "OnMoveToESIMNativeDialerResultImpl begin, %s, %d", callId, errorCode)
        // The manager sees the error code before listeners do, and the same int goes to both
        // without change.
        CmmSIPCallManager.getInstance().onMoveToESIMNativeDialerResult(callId, errorCode)
        for (listener in mListenerList.getAll()) {
            (listener as IPBXCallServiceListener).onMoveToESIMNativeDialerResult(callId, errorCode)
        }
        Logger4.info(TAG, "OnMoveToESIMNativeDialerResultImpl end")
    }

    private fun OnMyCallParkedEventImpl(parkEvent: Int, lineCallId: String?, locNum: String?) {
        Logger4.info(TAG, "OnMyCallParkedEventImpl begin, %d, %s ,%s", parkEvent, lineCallId, locNum)
        // Park events are sent to listeners only. The event int, line call id and location number
        // are passed through as received.
        for (listener in mListenerList.getAll()) {
            (listener as IPBXCallServiceListener).onMyCallParkedEvent(parkEvent, lineCallId, locNum)
        }
        Logger4.info(TAG, "OnMyCallParkedEventImpl end")
    }

    private fun OnPBXMediaModeUpdateImpl(callId: String?, media_mode: Int) {
        // Only the mode is logged, but both the call id and the mode are forwarded to the manager
        // and then to the listeners.
        Logger4.info(TAG, "OnPBXMediaModeUpdateImpl begin, %d", media_mode)
        CmmSIPCallManager.getInstance().onPBXMediaModeUpdate(callId, media_mode)
        for (listener in mListenerList.getAll()) {
            (listener as IPBXCallServiceListener).onPBXMediaModeUpdate(callId, media_mode)
        }
        Logger4.info(TAG, "OnPBXMediaModeUpdateImpl end")
    }

    private fun OnPBXServiceRangeChangedImpl(state: Int) {
        Logger4.info(TAG, "OnPBXServiceRangeChangedImpl begin, %d", state)
        // The manager's parameter is named serviceRanger. It receives the same state int that
        // listeners get afterwards.
        CmmSIPCallManager.getInstance().onPBXServiceRangeChanged(serviceRanger = state)
        for (listener in mListenerList.getAll()) {
            (listener as IPBXCallServiceListener).onPBXServiceRangeChanged(state)
        }
        Logger4.info(TAG, "OnPBXServiceRangeChangedImpl end")
    }

    private fun OnParkResult2Impl(callId: String?, data: ByteArray?) {
        Logger4.info(TAG, "OnParkResult2Impl begin  %s", callId)
        // This step decodes the park parameters. A malformed payload is logged and the method
        // returns without notifying the manager or any listener.
        val param = try {
            PhoneProtos.CmmCallParkParam.parseFrom(data)
        } catch (ex: InvalidProtocolBufferException) {
            Logger4.error(TAG, ex, "OnParkResult2Impl, parse content failed!")
            return
        }
        // Nothing is delivered when the decoded value is null.
        if (param == null) {
            return
        }
        // This second begin line adds the decoded event, location number, begin time and time-out
        // to the log.
        Logger4.info(TAG, "OnParkResult2Impl begin, %d, %s ,param:%s,%d,%d", param.event, callId, param.locNum, param.beginTime, param.timeOut)
        // A single bean is built from the call id and the decoded message, and that same object is
        // handed to the manager and then to every listener.
        val parked = CmmCallParkParamBean(callId, param)
        CmmSIPCallManager.getInstance().onParkResult(callId, parked)
        for (listener in mListenerList.getAll()) {
            (listener as IPBXCallServiceListener).onParkResult(callId, parked)
        }
        Logger4.info(TAG, "OnParkResult2Impl end")
    }

    private fun OnReportEsimNumbersResultImpl(reqId: String?, resourceId: String?, isSuccess: Boolean) {
        Logger4.info(TAG, "OnReportEsimNumbersResultImpl begin, reqId=%s, resourceId=%s,isSuccess=%s", reqId, resourceId, isSuccess)
        // The eSIM report result is identified by a request id and a resource id rather than a
        // call id. It goes to listeners only.
        for (listener in mListenerList.getAll()) {
            (listener as IPBXCallServiceListener).onReportEsimNumbersResult(reqId, resourceId, isSuccess)
        }
        Logger4.info(TAG, "OnReportEsimNumbersResultImpl end")
    }

    private fun OnRequestMMRTokenFailedImpl(callId: String?) {
        Logger4.info(TAG, "OnRequestMMRTokenFailedImpl begin")
        // The manager is told first, so a throw there keeps listeners from hearing about the token
        // failure.
        CmmSIPCallManager.getInstance().onRequestMMRTokenFailed(callId = callId)
        for (listener in mListenerList.getAll()) {
            (listener as IPBXCallServiceListener).onRequestMMRTokenFailed(callId)
        }
        Logger4.info(TAG, "OnRequestMMRTokenFailedImpl end")
    }

    /**
     * This event logs nothing and calls no listener of this class. It looks up IMainService
     * through ServiceLocator3 and hands it the raw string. If no service is returned, the safe
     * call skips the forwarding and the event has no effect.
     */
    private fun OnSipCallCancelledImpl(cancel_call: String?) {
        (ServiceLocator3.getInstance().getService(IMainService::class.java) as IMainService?)?.OnSipCallCancelledImpl(cancel_call)
    }

    private fun OnSummaryTransferInfoImpl(callId: String?) {
        Logger4.info(TAG, "OnSummaryTransferInfoImpl begin, %s", callId)
        // Transfer summary notices go to listeners only.
        for (listener in mListenerList.getAll()) {
            (listener as IPBXCallServiceListener).onSummaryTransferInfo(callId)
        }
        Logger4.info(TAG, "OnSummaryTransferInfoImpl end")
    }

    private fun OnSwitchCallToCarrierResultImpl(callId: String?, is_ok: Boolean, errorCode: Int) {
        Logger4.info(TAG, "OnSwitchCallToCarrierResultImpl begin, %s, %b, %d", callId, is_ok, errorCode)
        // The manager gets the success flag and error code before any listener. For example,
        // is_ok=false with a nonzero code reaches all of them unchanged.
        CmmSIPCallManager.getInstance().onSwitchCallToCarrierResult(callId, is_ok, errorCode)
        for (listener in mListenerList.getAll()) {
            (listener as IPBXCallServiceListener).onSwitchCallToCarrierResult(callId, is_ok, errorCode)
        }
        Logger4.info(TAG, "OnSwitchCallToCarrierResultImpl end")
    }

    private fun OnSyncCallQualityFeedbackResultImpl(callId: String?, result: Boolean) {
        Logger4.info(TAG, "OnSyncCallQualityFeedbackResultImpl begin")
        // The boolean result is passed to the manager as issuccess and to listeners as result.
        CmmSIPCallManager.getInstance().onSyncCallQualityFeedbackResult(callId = callId, issuccess = result)
        for (listener in mListenerList.getAll()) {
            (listener as IPBXCallServiceListener).onSyncCallQualityFeedbackResult(callId, result)
        }
        Logger4.info(TAG, "OnSyncCallQualityFeedbackResultImpl end")
    }

    private fun OnUseCellularDataImpl(callId: String?) {
        Logger4.info(TAG, "OnUseCellularDataImpl begin, %s", callId)
        // Cellular data notices are sent to listeners only, and the manager is not called.
        for (listener in mListenerList.getAll()) {
            (listener as IPBXCallServiceListener).onUseCellularData(callId)
        }
        Logger4.info(TAG, "OnUseCellularDataImpl end")
    }

    private fun OnVNOPartnerInfoUpdatedImpl(callId: String?) {
        Logger4.info(TAG, "OnVNOPartnerInfoUpdatedImpl begin, %s", callId)
        // Partner info updates are sent to listeners only, and the manager is not called.
        for (listener in mListenerList.getAll()) {
            (listener as IPBXCallServiceListener).onVNOPartnerInfoUpdated(callId)
        }
        Logger4.info(TAG, "OnVNOPartnerInfoUpdatedImpl end")
    }

    /**
     * These are JNI functions that the loaded native library must provide. Calling one without its
     * native implementation registered throws UnsatisfiedLinkError, which nativeInit and
     * nativeUninit do not catch.
     */
    private external fun nativeInitImpl(handle: Long): Long

    private external fun nativeUninitImpl(handle: Long)

    /**
     * Each public entry point follows this pattern: run the Impl, and pass any Throwable to the
     * default uncaught-exception handler with the current thread. Because callId is declared
     * non-null, Kotlin checks it on entry, before the try block, so a null argument throws to the
     * caller instead of reaching the handler.
     */
    fun NotifyCallQualityFeedback(callId: String) {
        try {
            NotifyCallQualityFeedbackImpl(callId)
        } catch (e: Throwable) {
            // If no default handler is installed, the safe call does nothing and the throwable is
            // dropped without being logged.
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * Nullable parameters are not checked on entry, so null arguments pass through to the Impl.
     */
    fun OnAICallQuestionPeerNotify(callId: String?, info: ByteArray?) {
        try {
            OnAICallQuestionPeerNotifyImpl(callId, info)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnAICallQuestionResult(callId: String?, operate: Int, resultCode: Int) {
        try {
            OnAICallQuestionResultImpl(callId, operate, resultCode)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnAICallSummaryPeerNotify(callId: String?, info: ByteArray?) {
        try {
            OnAICallSummaryPeerNotifyImpl(callId, info)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnAICallSummaryResult(callId: String?, operate: Int, resultCode: Int) {
        try {
            OnAICallSummaryResultImpl(callId, operate, resultCode)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnCallItemTraceIdUpdated(callId: String?, traceId: String?) {
        try {
            OnCallItemTraceIdUpdatedImpl(callId, traceId)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * callId must be non-null here as well. The entry check runs outside the try block, so a null
     * is thrown straight back to the caller.
     */
    fun OnCallLockResult(callId: String, block: Boolean, isOk: Boolean) {
        try {
            OnCallLockResultImpl(callId, block, isOk)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnCallMediaStatusUpdate(callId: String?, status: Int, codeDetail: String?) {
        try {
            OnCallMediaStatusUpdateImpl(callId, status, codeDetail)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * The arguments are passed by name to the public Impl below. This wrapper is the path that
     * reports failures to the handler.
     */
    fun OnCallOptionsChanged(callId: String?, data: ByteArray?) {
        try {
            OnCallOptionsChangedImpl(callId = callId, data = data)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(
                Thread.currentThread(),
                e
            )
        }
    }

    /**
     * Unlike the other Impl methods, this one is public. Calling it directly skips the wrapper, so
     * any throwable other than the caught parse error propagates to that caller.
     */
    fun OnCallOptionsChangedImpl(callId: String?, data: ByteArray?) {
        Logger4.info(TAG, "OnCallOptionsChangedImpl begin, ")
        val info: PhoneProtos.SIPCallOptionFeatureChangedBits =
            try {
                PhoneProtos.SIPCallOptionFeatureChangedBits.parseFrom(data)
            } catch (ex: IOException) {
                Logger4.error(TAG, ex, "OnCallOptionsChangedImpl parse data failed!")
                null
            } ?: return
        // The manager and then the listeners each receive the list of changed feature bits taken
        // from the decoded message.
        CmmSIPCallManager.getInstance().onCallOptionsChanged(callId = callId, changedBits = info.getChangedBitList())
        for (listener in mListenerList.getAll()) {
            (listener as IPBXCallServiceListener).OnCallOptionsChanged(callId, info.getChangedBitList())
        }
        Logger4.info(TAG, "OnCallOptionsChangedImpl end")
    }

    fun OnCallPathInfoChanged(callId: String?) {
        try {
            OnCallPathInfoChangedImpl(callId)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * The number must be non-null. A null fails the entry check and is thrown to the caller,
     * outside the handler.
     */
    fun OnCheckPhoneNumberFailed(number: String) {
        try {
            OnCheckPhoneNumberFailedImpl(number)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnHandleVoicemailDropResult(callId: String?, resultCode: Int) {
        try {
            OnHandleVoicemailDropResultImpl(callId, resultCode)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * Both the flag and the sid are forwarded to the Impl unchanged. A null sid is allowed.
     */
    fun OnInboundCallPushDuplicateChecked(isDuplicate: Boolean, sid: String?) {
        try {
            OnInboundCallPushDuplicateCheckedImpl(isDuplicate, sid)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnIncomingCallRingMuteStatusUpdated(callId: String?) {
        try {
            OnIncomingCallRingMuteStatusUpdatedImpl(callId)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnMoveToESIMNativeDialerResult(callId: String?, errorCode: Int) {
        try {
            OnMoveToESIMNativeDialerResultImpl(callId, errorCode)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnMyCallParkedEvent(parkEvent: Int, lineCallId: String?, locNum: String?) {
        try {
            OnMyCallParkedEventImpl(parkEvent, lineCallId, locNum)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnPBXMediaModeUpdate(callId: String?, media_mode: Int) {
        try {
            OnPBXMediaModeUpdateImpl(callId, media_mode)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnPBXServiceRangeChanged(state: Int) {
        try {
            OnPBXServiceRangeChangedImpl(state)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * The park bytes may be null, but callId may not. A null id is thrown to the caller before the
     * try block runs.
     */
    fun OnParkResult2(callId: String, data: ByteArray?) {
        try {
            OnParkResult2Impl(callId, data)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnReportEsimNumbersResult(reqId: String?, resourceId: String?, isSuccess: Boolean) {
        try {
            OnReportEsimNumbersResultImpl(reqId, resourceId, isSuccess)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * callId must be non-null, because the entry check happens before the try block.
     */
    fun OnRequestMMRTokenFailed(callId: String) {
        try {
            OnRequestMMRTokenFailedImpl(callId)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * Failures in the service lookup or in the main service's handling of the cancellation are
     * reported to the default handler like every other event.
     */
    fun OnSipCallCancelled(cancel_call: String?) {
        try {
            OnSipCallCancelledImpl(cancel_call)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnSummaryTransferInfo(callId: String?) {
        try {
            OnSummaryTransferInfoImpl(callId)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnSwitchCallToCarrierResult(callId: String?, is_ok: Boolean, errorCode: Int) {
        try {
            OnSwitchCallToCarrierResultImpl(callId, is_ok, errorCode)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * callId must be non-null, because the entry check happens before the try block.
     */
    fun OnSyncCallQualityFeedbackResult(callId: String, result: Boolean) {
        try {
            OnSyncCallQualityFeedbackResultImpl(callId, result)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnUseCellularData(callId: String?) {
        try {
            OnUseCellularDataImpl(callId)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * callId must be non-null, because the entry check happens before the try block.
     */
    fun OnVNOPartnerInfoUpdated(callId: String) {
        try {
            OnVNOPartnerInfoUpdatedImpl(callId)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    // Binds to the base call service's native handle, initializing it first if needed.
    override fun nativeInit(): Long {
        // The base call-service listener must hold a native handle before this one can bind to it.
        val baseListenerUI = ICallServiceListenerUI.instance
        // The base init() runs only when the base reports it is not initialized, because of
        // short-circuit evaluation. If that init returns 0, this method returns 0 and skips
        // nativeInitImpl. If the base was already initialized, or its init returns a nonzero
        // handle, the base's mNativeHandler is passed to nativeInitImpl.
        return if (!baseListenerUI.initialized() && baseListenerUI.init() == 0L) {
            0L
        } else nativeInitImpl(baseListenerUI.mNativeHandler)
    }

    override fun nativeUninit() {
        // The native release runs only when this instance reports it is initialized.
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            // Setting mNativeHandler to 0 after the release drops the handle that was just given
            // to nativeUninitImpl.
            mNativeHandler = 0L
        }
    }

    /**
     * The class is open and every callback is an empty override. A subscriber can subclass it,
     * override only the events it cares about, and ignore the rest.
     */
    open class IPBXCallServiceListenerAdapter :
        IPBXCallServiceListener {
        override fun onAICallQuestionPeerNotify(callId: String?, infoProto: PhoneProtos.CmmSIPAICallQuestionInfoProto?) {}
        override fun onAICallSummaryPeerNotify(callId: String?, infoProto: PhoneProtos.PBXAICallSummaryInfoProto?) {}
        override fun onInboundCallPushDuplicateChecked(is_duplicated: Boolean, sid: String?) {}
        override fun onHandleVoicemailDropResult(callId: String?, resultCode: Int) {}
        override fun onMyCallParkedEvent(parkEvent: Int, callId: String?, locNum: String?) {}
        override fun onAICallQuestionResult(callId: String?, callQuestionOperate: Int, resultCode: Int) {}
        override fun onReportEsimNumbersResult(reqId: String?, resourceId: String?, isSuccess: Boolean) {}
        override fun onParkResult(callId: String?, parked: CmmCallParkParamBean?) {}
        override fun onSwitchCallToCarrierResult(callId: String?, is_ok: Boolean, errorCode: Int) {}
        override fun onCallLockResult(callId: String?, block: Boolean, isOk: Boolean) {}
        /**
         * onSipCallCancelled takes a NosCancelSIPCallItem. OnSipCallCancelledImpl does not
         * dispatch to listeners, so this method is never invoked from this class.
         */
        override fun onSipCallCancelled(cancel_call: NosCancelSIPCallItem) {}
        /**
         * Note the capital O in this name: OnCallOptionsChanged must keep that exact spelling to
         * match the interface method that OnCallOptionsChangedImpl calls.
         */
        override fun OnCallOptionsChanged(callId: String?, changedBits: List<PhoneProtos.SIPCallOptionFeatureBit>?) {}
        override fun onCheckPhoneNumberFailed(number: String?) {}
        override fun onVNOPartnerInfoUpdated(callId: String?) {}
        override fun onAICallSummaryResult(callId: String?, callSummaryOperate: Int, resultCode: Int) {}
        override fun onCallMediaStatusUpdate(callId: String?, status: Int, codeDetail: String?) {}
        override fun onSyncCallQualityFeedbackResult(callId: String?, result: Boolean) {}
        override fun onPBXServiceRangeChanged(state: Int) {}
        override fun onSummaryTransferInfo(callId: String?) {}
        override fun onCallPathInfoChanged(callId: String?) {}
        override fun onNotifyCallQualityFeedback(callId: String?) {}
        override fun onMoveToESIMNativeDialerResult(callId: String?, result: Int) {}
        override fun onUseCellularData(callId: String?) {}
        override fun onIncomingCallRingMuteStatusUpdated(callId: String?) {}
        override fun onPBXMediaModeUpdate(callId: String?, media_mode: Int) {}
        override fun onCallItemTraceIdUpdated(callId: String?, traceId: String?) {}
        override fun onRequestMMRTokenFailed(callId: String?) {}
    }

    /**
     * Each dispatch loop in this class casts registry entries to this interface, so every listener
     * added to mListenerList must implement it. It extends IListener2.
     */
    interface IPBXCallServiceListener : IListener2 {
        fun OnCallOptionsChanged(callId: String?, changedBits: List<PhoneProtos.SIPCallOptionFeatureBit>?)
        fun onSummaryTransferInfo(callId: String?)
        fun onUseCellularData(callId: String?)
        fun onVNOPartnerInfoUpdated(callId: String?)
        fun onCallItemTraceIdUpdated(callId: String?, traceId: String?)
        fun onInboundCallPushDuplicateChecked(is_duplicated: Boolean, sid: String?)
        fun onCheckPhoneNumberFailed(number: String?)
        fun onCallPathInfoChanged(callId: String?)
        fun onAICallQuestionResult(callId: String?, callQuestionOperate: Int, resultCode: Int)
        fun onAICallSummaryResult(callId: String?, callSummaryOperate: Int, resultCode: Int)
        fun onPBXMediaModeUpdate(callId: String?, media_mode: Int)
        fun onPBXServiceRangeChanged(state: Int)
        fun onAICallQuestionPeerNotify(callId: String?, infoProto: PhoneProtos.CmmSIPAICallQuestionInfoProto?)
        fun onAICallSummaryPeerNotify(callId: String?, infoProto: PhoneProtos.PBXAICallSummaryInfoProto?)
        fun onSyncCallQualityFeedbackResult(callId: String?, result: Boolean)
        fun onCallMediaStatusUpdate(callId: String?, status: Int, codeDetail: String?)
        fun onIncomingCallRingMuteStatusUpdated(callId: String?)
        /**
         * This callback takes a decoded cancel item, while the cancel event handled above arrives
         * only as a raw string.
         */
        fun onSipCallCancelled(cancel_call: NosCancelSIPCallItem)
        fun onMoveToESIMNativeDialerResult(callId: String?, errorCode: Int)
        fun onMyCallParkedEvent(parkEvent: Int, callId: String?, locNum: String?)
        fun onParkResult(callId: String?, param: CmmCallParkParamBean?)
        fun onReportEsimNumbersResult(reqId: String?, resourceId: String?, isSuccess: Boolean)
        fun onSwitchCallToCarrierResult(callId: String?, is_ok: Boolean, errorCode: Int)
        fun onHandleVoicemailDropResult(callId: String?, resultCode: Int)
        fun onNotifyCallQualityFeedback(callId: String?)
        fun onCallLockResult(callId: String?, block: Boolean, isOk: Boolean)
        fun onRequestMMRTokenFailed(callId: String?)
    }
}
