/*
 * Receives call-service events and passes them on. Each public On* method wraps a private Impl in
 * a try/catch that hands any Throwable to the thread's default uncaught-exception handler instead
 * of rethrowing it. Most Impl methods log the event, look the call up in CmmSIPCallManager and
 * stop early for call type 10. Otherwise they let the manager, and for some events
 * CallStatusTracker or CallGenerationTracker, handle the event before every registered
 * ICallServiceListener is told. Byte-array payloads are parsed as protobuf messages before
 * dispatch, and the single instance comes from the lazily created companion property.
 */
package us.zoom.zphone.server

import androidx.annotation.Keep
import com.belrozo.videobox.ptapp.PhoneProtos
import com.google.protobuf.InvalidProtocolBufferException
import us.zoom.proguard.CallGenerationTracker
import us.zoom.proguard.CallStatusTracker
import us.zoom.proguard.IListener2
import us.zoom.proguard.Logger4
import us.zoom.proguard.PbxFeatureUtils
import us.zoom.proguard.SIPLineStatus
import us.zoom.proguard.StringUtils

@Keep
class ICallServiceListenerUI private constructor() : ISIPBaseListenerUI() {
    /**
     * Hands back whatever handle value nativeInitImpl produces.
     */
    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    /**
     * Frees the native side only when initialized() reports true, then zeroes mNativeHandler so a
     * later call cannot pass the same handle to nativeUninitImpl again.
     */
    override fun nativeUninit() {
        if (this.initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0
        }
    }

    /**
     * Public entry point; the work is in the Impl method so that one try/catch covers the manager
     * update and every listener call.
     */
    fun OnCallActionResult(
        callId: String, actionType: Int,
        bOK: Boolean, errorCode: Int
    ) {
        try {
            OnCallActionResultImpl(callId, actionType, bOK, errorCode)
        } catch (e: Throwable) {
            // If no default handler is installed, the safe call skips the report and the throwable
            // is dropped without any log here.
            val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    private fun OnCallActionResultImpl(
        callId: String, actionType: Int,
        bOK: Boolean, errorCode: Int
    ) {
        Logger4.info(
            TAG,
            "OnCallActionResultImpl begin, %s,%d,%b,%d",
            callId,
            actionType,
            bOK,
            errorCode
        )
        // getCallItem may return null for an unknown callId; then the type check is skipped and
        // the event still reaches the manager and listeners.
        val call = CmmSIPCallManager.getInstance().getCallItem(callId)
        // For call type 10 both the manager update and the listener dispatch are skipped.
        if (call != null && call.getCallType() == 10) {
            Logger4.info(
                TAG,
                "OnCallActionResult: Compliant User join Meeting remove UI CallBack"
            )
            return
        }
        // The manager handles the event before any listener is called.
        CmmSIPCallManager.getInstance().OnCallActionResult(callId, actionType, bOK, errorCode)
        // Every registered listener is cast to ICallServiceListener; one that does not implement
        // it throws ClassCastException, which the wrapper catches, so the remaining listeners are
        // not called.
        for (listener in mListenerList.getAll()) {
            (listener as ICallServiceListener).OnCallActionResult(
                callId, actionType,
                bOK, errorCode
            )
        }
        Logger4.info(TAG, "OnCallActionResultImpl end")
    }

    fun OnCallRemoteOperationFail(callId: String, reasonCode: Int, codeDetail: String?) {
        try {
            OnCallRemoteOperationFailImpl(callId, reasonCode, codeDetail)
        } catch (e: Throwable) {
            val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    private fun OnCallRemoteOperationFailImpl(
        callId: String, reasonCode: Int,
        codeDetail: String?
    ) {
        Logger4.info(
            TAG,
            "OnCallRemoteOperationFailImpl begin, %s,%d,%s",
            callId,
            reasonCode,
            codeDetail
        )
        // This check comes before the callId check, so with the feature on, reason 807 is handled
        // through handleRemoteOperationFailure even when callId is empty, and neither the per-call
        // handling nor the listeners run.
        if (PbxFeatureUtils.isRemoteFailHandlingEnabled() && reasonCode == 807) {
            CmmSIPCallManager.getInstance().handleRemoteOperationFailure()
            return
        }
        // Apart from the 807 case above, an empty or null callId ends the event silently.
        if (StringUtils.isEmptyOrNull(callId)) {
            return
        }
        // Gives the log and the manager a non-null detail string even when codeDetail is null.
        val safeCodeDetail: String = StringUtils.safeString(codeDetail)
        Logger4.info(
            TAG, "OnCallRemoteOperationFailImpl begin, %s,%d,%s", callId, reasonCode,
            safeCodeDetail
        )
        val call = CmmSIPCallManager.getInstance().getCallItem(callId)
        if (call != null && call.getCallType() == 10) {
            Logger4.info(
                TAG,
                "OnCallRemoteOperationFail: Compliant User join Meeting remove UI CallBack" +
                        "codeDetail:" + safeCodeDetail + ",reasonCode" + reasonCode
            )
            return
        }
        CmmSIPCallManager.getInstance().OnCallRemoteOperationFail(
            callId, reasonCode, safeCodeDetail
        )
        // Listeners receive the original codeDetail, which may be null, not the safeCodeDetail
        // given to the manager.
        for (listener in mListenerList.getAll()) {
            (listener as ICallServiceListener).OnCallRemoteOperationFail(
                callId,
                reasonCode, codeDetail
            )
        }
        Logger4.info(TAG, "OnCallRemoteOperationFailImpl end")
    }

    fun OnCallStatusUpdate(callId: String, status: Int) {
        try {
            OnCallStatusUpdateImpl(callId, status)
        } catch (e: Throwable) {
            val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * Updates follow the order manager, then CallStatusTracker, then listeners; call type 10 skips
     * all three.
     */
    private fun OnCallStatusUpdateImpl(callId: String, status: Int) {
        Logger4.info(TAG, "OnCallStatusUpdateImpl begin, %s,%d", callId, status)
        val call = CmmSIPCallManager.getInstance().getCallItem(callId)
        if (call != null && call.getCallType() == 10) {
            Logger4.info(
                TAG,
                "notifyOnCallStatusUpdate: Compliant User join Meeting remove UI CallBack"
            )
            return
        }
        CmmSIPCallManager.getInstance().OnCallStatusUpdate(callId, status)
        CallStatusTracker.getInstance().onCallStatusUpdate(callId, status)
        for (listener in mListenerList.getAll()) {
            (listener as ICallServiceListener).OnCallStatusUpdate(callId, status)
        }
        Logger4.info(TAG, "OnCallStatusUpdateImpl end")
    }

    fun OnCallTerminate(callId: String, reason: Int) {
        try {
            OnCallTerminateImpl(callId, reason)
        } catch (e: Throwable) {
            val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * The call's status is logged before anything handles the termination.
     */
    private fun OnCallTerminateImpl(callId: String, reason: Int) {
        Logger4.info(TAG, "OnCallTerminateImpl begin, %s,%d", callId, reason)
        val call = CmmSIPCallManager.getInstance().getCallItem(callId)
        if (call != null) {
            Logger4.info(TAG, "OnCallTerminateImpl , %s,%d", callId, call.getCallStatus())
        }
        if (call != null && call.getCallType() == 10) {
            Logger4.info(
                TAG,
                "OnCallTerminate: Compliant User join Meeting remove UI CallBack" +
                        "reason:" + reason
            )
            return
        }

        CmmSIPCallManager.getInstance().OnCallTerminate(callId, reason)
        CallStatusTracker.getInstance().onCallTerminate(callId, reason)
        for (listener in mListenerList.getAll()) {
            (listener as ICallServiceListener).OnCallTerminate(callId, reason)
        }
        // Removal runs after the listener loop, so listeners can still look up the call item
        // inside OnCallTerminate; if a listener throws, the wrapper catches it and this removal
        // does not run.
        CmmSIPCallManager.getInstance().removeTerminatedCall(callId)
        Logger4.info(TAG, "OnCallTerminateImpl end")
    }

    fun OnCallTransferResult(callId: String, transferResult: Int) {
        try {
            OnCallTransferResultImpl(callId, transferResult)
        } catch (e: Throwable) {
            val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * No lookup or call-type filter here: every transfer result reaches the manager and all
     * listeners.
     */
    private fun OnCallTransferResultImpl(callId: String, transferResult: Int) {
        Logger4.info(TAG, "OnCallTransferResultImpl begin, %s,%d", callId, transferResult)
        CmmSIPCallManager.getInstance().OnCallTransferResult(callId, transferResult)
        for (listener in mListenerList.getAll()) {
            (listener as ICallServiceListener).OnCallTransferResult(
                callId,
                transferResult
            )
        }
        Logger4.info(TAG, "OnCallTransferResultImpl end")
    }

    fun OnHangupAllCallsResult(bSuccess: Boolean) {
        try {
            OnHangupAllCallsResultImpl(bSuccess)
        } catch (e: Throwable) {
            val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * Unlike the other events, this one goes only to CallStatusTracker and the listeners, not to
     * CmmSIPCallManager.
     */
    private fun OnHangupAllCallsResultImpl(bSuccess: Boolean) {
        Logger4.info(TAG, "OnHangupAllCallsResult begin, %b", bSuccess)
        CallStatusTracker.getInstance().onHangupAllCallsResult(bSuccess)
        for (listener in mListenerList.getAll()) {
            (listener as ICallServiceListener).OnHangupAllCallsResult(
                bSuccess
            )
        }
        Logger4.info(TAG, "OnHangupAllCallsResult end")
    }

    fun OnNewCallGenerated(callId: String, type: Int) {
        try {
            OnNewCallGeneratedImpl(callId, type)
        } catch (e: Throwable) {
            val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * No call-type filter applies to new calls; the lookup only adds a status log line and may
     * find nothing for a call the manager has not yet handled.
     */
    private fun OnNewCallGeneratedImpl(callId: String, type: Int) {
        Logger4.info(TAG, "OnNewCallGeneratedImpl begin, %s,%d", callId, type)
        val call = CmmSIPCallManager.getInstance().getCallItem(callId)
        if (call != null) {
            Logger4.info(TAG, "OnNewCallGeneratedImpl , %s,%d", callId, call.getCallStatus())
        }
        // Trackers and manager are told in the order generation tracker, manager, status tracker,
        // all before any listener.
        CallGenerationTracker.getInstance().onNewCallGenerated(callId, type)
        CmmSIPCallManager.getInstance().OnNewCallGenerated(callId, type)
        CallStatusTracker.getInstance().onNewCallGenerated(callId, type)

        for (listener in mListenerList.getAll()) {
            (listener as ICallServiceListener).OnNewCallGenerated(callId, type)
        }
        Logger4.info(TAG, "OnNewCallGeneratedImpl end")
    }

    fun OnPeerInfoUpdated(callId: String?) {
        try {
            OnPeerInfoUpdatedImpl(callId)
        } catch (e: Throwable) {
            val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * A null callId is passed unchanged to the manager and the listeners.
     */
    private fun OnPeerInfoUpdatedImpl(callId: String?) {
        Logger4.info(TAG, "OnPeerInfoUpdatedImpl begin, %s", callId)
        CmmSIPCallManager.getInstance().OnPeerInfoUpdated(callId)
        for (listener in mListenerList.getAll()) {
            (listener as ICallServiceListener).OnPeerInfoUpdated(callId)
        }
        Logger4.info(TAG, "OnPeerInfoUpdatedImpl end")
    }

    fun OnRegisterResult(regResult: ByteArray?) {
        try {
            OnRegisterResultImpl(regResult)
        } catch (e: Throwable) {
            val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    private fun OnRegisterResultImpl(regResult: ByteArray?) {
        Logger4.info(TAG, "OnRegisterResultImpl start")
        var regResultProto: PhoneProtos.CmmSIPCallRegResultProto? = null
        // The listener array is taken before parsing, so listeners registered while this method
        // runs are not called for this event.
        val listeners: Array<IListener2> = mListenerList.getAll()
        // A null or empty array skips parsing, and a parse failure is only logged; in both cases
        // regResultProto stays null and SIPLineStatus is still built from it, so listeners always
        // receive an object. Example: a zero-length array gives SIPLineStatus(null).
        if (regResult != null && regResult.size > 0) {
            try {
                regResultProto = PhoneProtos.CmmSIPCallRegResultProto.parseFrom(regResult)
            } catch (e: InvalidProtocolBufferException) {
                Logger4.error(TAG, e, "[OnRegisterResultImpl]exception")
            }
        }
        val regResultObj = SIPLineStatus(regResultProto)
        Logger4.info(
            TAG,
            "OnRegisterResultImpl %d, %d, %s, %s",
            regResultObj.getStatus(),
            regResultObj.getCode(),
            regResultObj.getDescription(),
            regResultObj.getDetail()
        )
        CmmSIPCallManager.getInstance().OnRegisterResult(regResultObj)
        for (listener in listeners) {
            (listener as ICallServiceListener).OnRegisterResult(regResultObj)
        }
        Logger4.info(TAG, "OnRegisterResultImpl end")
    }

    fun OnSendDTMFResult(callId: String?, key: String?, bOK: Boolean) {
        try {
            OnSendDTMFResultImpl(callId, key, bOK)
        } catch (e: Throwable) {
            val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * A null or empty callId is dropped; otherwise safeString turns a nullable callId and key into
     * the non-null values the listener interface declares.
     */
    private fun OnSendDTMFResultImpl(callId: String?, key: String?, bOK: Boolean) {
        Logger4.info(TAG, "OnSendDTMFResultImpl begin, %s,%s,%b", callId, key, bOK)
        if (StringUtils.isEmptyOrNull(callId)) {
            return
        }
        val listeners: Array<IListener2> = mListenerList.getAll()
        for (listener in listeners) {
            (listener as ICallServiceListener).OnSendDTMFResult(
                StringUtils.safeString(callId),
                StringUtils.safeString(key),
                bOK
            )
        }
        Logger4.info(TAG, "OnSendDTMFResultImpl end")
    }

    fun OnUpdateCallSessionSummary(callId: String?) {
        try {
            OnUpdateCallSessionSummaryImpl(callId)
        } catch (e: Throwable) {
            val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * No filtering or manager step: the nullable callId goes straight to every listener.
     */
    private fun OnUpdateCallSessionSummaryImpl(callId: String?) {
        Logger4.info(TAG, "OnUpdateCallSessionSummaryImpl begin, %s", callId)
        val listeners: Array<IListener2> = mListenerList.getAll()
        for (listener in listeners) {
            (listener as ICallServiceListener).OnUpdateCallSessionSummary(callId)
        }
        Logger4.info(TAG, "OnUpdateCallSessionSummaryImpl end")
    }

    fun OnUpdateIndicatorStatus(callId: String, status: ByteArray?) {
        try {
            OnUpdateIndicatorStatusImpl(callId, status)
        } catch (e: Throwable) {
            val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * A null status ends the event without a log beyond the begin line.
     */
    private fun OnUpdateIndicatorStatusImpl(callId: String, status: ByteArray?) {
        Logger4.info(TAG, "OnUpdateIndicatorStatusImpl begin")
        if (status == null) {
            return
        }
        var indicatorStatus: PhoneProtos.CmmIndicatorStatus? = null
        try {
            indicatorStatus = PhoneProtos.CmmIndicatorStatus.parseFrom(status)
        } catch (e: InvalidProtocolBufferException) {
            Logger4.error(TAG, e, "OnUpdateIndicatorStatusImpl, parse content failed!")
            // Returning on a parse failure means listeners never get a missing or partial
            // indicator message.
            return
        }
        // indicatorStatus is non-null at this point because the catch block returns.
        Logger4.info(
            TAG,
            "OnUpdateIndicatorStatusImpl callId:%s,status:%f,%b,%b,%b,%d",
            callId,
            indicatorStatus!!.getCallQuality(),
            indicatorStatus.getHasHdFlag(),
            indicatorStatus.getHasEncryptFlag(),
            indicatorStatus.getHasPqE2EFlag(),
            indicatorStatus.getCallMode()
        )

        val listeners: Array<IListener2> = mListenerList.getAll()
        for (listener in listeners) {
            (listener as ICallServiceListener).OnUpdateIndicatorStatus(callId, indicatorStatus)
        }
        Logger4.info(TAG, "OnUpdateIndicatorStatusImpl end")
    }

    /**
     * Goes through the public wrapper, so a caller inside the app gets the same exception handling
     * as the event entry point.
     */
    fun handleOnCallTerminate(callId: String, reason: Int) {
        OnCallTerminate(callId, reason)
    }

    /**
     * Same as above for new-call events: routed through the wrapper, not straight to the Impl.
     */
    fun handleOnNewCallGenerated(callId: String, type: Int) {
        OnNewCallGenerated(callId, type)
    }

    /**
     * Implemented in a native library through JNI.
     */
    private external fun nativeInitImpl(): Long

    private external fun nativeUninitImpl(nativeHandle: Long)

    /**
     * Contract for every object kept in mListenerList; the Impl methods cast each listener to this
     * type before calling it.
     */
    interface ICallServiceListener : IListener2 {
        fun OnCallActionResult(
            callId: String,
            actionType: Int,
            bOK: Boolean,
            errorCode: Int
        )

        fun OnCallRemoteOperationFail(callId: String, reason: Int, codeDetail: String?)
        fun OnCallStatusUpdate(callId: String, status: Int)
        fun OnCallTerminate(callId: String, reason: Int)
        fun OnCallTransferResult(callId: String, transferResult: Int)
        fun OnHangupAllCallsResult(bSuccess: Boolean)
        fun OnNewCallGenerated(callId: String, type: Int)
        fun OnPeerInfoUpdated(callId: String?)
        fun OnRegisterResult(result: SIPLineStatus)
        // callId and key are non-null here because OnSendDTMFResultImpl drops empty callIds and
        // maps null through safeString before calling.
        fun OnSendDTMFResult(callId: String, key: String, bOK: Boolean)
        fun OnUpdateCallSessionSummary(callId: String?)
        fun OnUpdateIndicatorStatus(callId: String, status: PhoneProtos.CmmIndicatorStatus)
    }

    /**
     * Empty bodies let a listener subclass override only the callbacks it needs.
     */
    open class ICallServiceListenerAdapter : ICallServiceListener {
        override fun OnCallActionResult(
            callId: String,
            actionType: Int,
            bOK: Boolean,
            errorCode: Int
        ) {
        }

        override fun OnCallRemoteOperationFail(
            callId: String,
            reason: Int,
            codeDetail: String?
        ) {
        }

        override fun OnCallStatusUpdate(callId: String, status: Int) {
        }

        override fun OnCallTerminate(callId: String, reason: Int) {
        }

        override fun OnCallTransferResult(callId: String, transferResult: Int) {
        }

        override fun OnHangupAllCallsResult(bSuccess: Boolean) {
        }

        override fun OnNewCallGenerated(callId: String, type: Int) {
        }

        override fun OnPeerInfoUpdated(callId: String?) {
        }

        override fun OnRegisterResult(result: SIPLineStatus) {
        }

        override fun OnSendDTMFResult(callId: String, key: String, bOK: Boolean) {
        }

        override fun OnUpdateCallSessionSummary(callId: String?) {
        }

        override fun OnUpdateIndicatorStatus(
            callId: String,
            status: PhoneProtos.CmmIndicatorStatus
        ) {
        }
    }

    companion object {
        /**
         * Log tag used by every Logger4 call in this class.
         */
        const val TAG: String =
            "ICallServiceListenerUI"

        @JvmStatic
        val instance: ICallServiceListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ICallServiceListenerUI()
        }
    }
}
