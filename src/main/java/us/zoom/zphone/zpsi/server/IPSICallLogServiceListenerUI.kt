/*
 * Singleton that receives call-log events, as serialized protobuf bytes or plain error codes, and
 * passes them to registered listeners. Each public On* entry point with a wrapper delegates to a
 * private Impl. The Impl parses any payload, logs and drops the event if parsing fails, and
 * otherwise calls the matching IPSICallLogServiceListener method on every item of the inherited
 * listener list. nativeInit creates the native peer, and its handle is what
 * IPSICallLogService.addListener registers with the call-log service. nativeUninit releases that
 * peer. @Keep preserves the class and its member names through code shrinking.
 */
package us.zoom.zphone.zpsi.server

import androidx.annotation.Keep
import com.belrozo.videobox.ptapp.PhoneProtos.CallHistoryList
import com.belrozo.videobox.ptapp.PhoneProtos.CallHistoryProto
import com.belrozo.videobox.ptapp.PhoneProtos.DeleteCallHistoryInput
import com.belrozo.videobox.ptapp.PhoneProtos.DeleteCallHistoryInputList
import kotlin.LazyThreadSafetyMode
import com.google.protobuf.InvalidProtocolBufferException
import us.zoom.proguard.IListener2
import us.zoom.proguard.Logger4
import us.zoom.zphone.server.ISIPBaseListenerUI

/**
 * Call log service UI callback
 */
@Keep
class IPSICallLogServiceListenerUI private constructor() : ISIPBaseListenerUI() {

    /**
     * All callbacks have empty defaults, so a listener overrides only the events it needs. Every
     * registered listener must implement this interface, because each dispatch loop casts to it.
     */
    interface IPSICallLogServiceListener : IListener2 {

        fun onNewCallLogGenerated(data: CallHistoryProto) {}

        fun onCallLogUpdated(data: CallHistoryProto) {}

        fun onRefreshCallHistory(historyList: List<CallHistoryProto>) {}

        fun onDeletedAllCallHistory(errorCode: Int){}

        fun onDeletedCallHistoryEx(errorCode: Int, inputList: List<DeleteCallHistoryInput>) {}

        fun onNotifyCallHistoryUpdated() {}
    }

    private external fun nativeInitImpl(): Long

    private external fun nativeUninitImpl(nativeHandler: Long)

    companion object {
        private const val TAG = "IPSICallLogServiceListenerUI"

        @JvmStatic
        val instance: IPSICallLogServiceListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            IPSICallLogServiceListenerUI()
        }
    }

    override fun nativeInit() = nativeInitImpl()

    /**
     * Clearing the stored handle after release keeps the freed native handle from being read back
     * through mNativeHandler, for example by IPSICallLogService.removeListener.
     */
    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0L
        }
    }

    /**
     * A parse failure is logged and returns before any listener runs, so a bad payload produces no
     * callback at all.
     */
    private fun OnNewCallLogGeneratedImpl(data: ByteArray) {
        Logger4.e(TAG, "OnNewCallLogGeneratedImpl begin")
        val callHistory = try {
            CallHistoryProto.parseFrom(data)
        } catch (e: InvalidProtocolBufferException) {
            Logger4.e(TAG, e, "OnNewCallLogGeneratedImpl, parse content failed!")
            return
        }
        callHistory ?: return
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IPSICallLogServiceListener).onNewCallLogGenerated(callHistory)
        }
        Logger4.e("IPBXCallServiceListenerUI", "OnNewCallLogGeneratedImpl end")
    }

    /**
     * The catch sends any Throwable to the default uncaught exception handler, such as a
     * ClassCastException from a listener or a parse error other than
     * InvalidProtocolBufferException. With no handler installed, the Throwable is dropped and the
     * caller never sees it.
     */
    fun OnNewCallLogGenerated(data: ByteArray) {
        try {
            OnNewCallLogGeneratedImpl(data)
        } catch (e: Throwable) {
            // Report failures through the default uncaught exception handler
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    private fun OnCallLogUpdatedImpl(data: ByteArray) {
        Logger4.e(TAG, "OnCallLogUpdatedImpl begin")
        val callHistory = try {
            CallHistoryProto.parseFrom(data)
        } catch (e: InvalidProtocolBufferException) {
            Logger4.e(TAG, e, "OnCallLogUpdatedImpl, parse content failed!")
            return
        }
        callHistory ?: return
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IPSICallLogServiceListener).onCallLogUpdated(callHistory)
        }
        Logger4.e("IPBXCallServiceListenerUI", "OnCallLogUpdatedImpl end")
    }

    fun OnCallLogUpdated(data: ByteArray) {
        try {
            OnCallLogUpdatedImpl(data)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * Listeners receive the repeated callhistorys field as a list. An empty payload gives an empty
     * list and still reaches every listener.
     */
    private fun OnRefreshCallHistoryImpl(historyList: ByteArray) {
        Logger4.e(TAG, "OnRefreshCallHistoryImpl begin")
        val callHistory = try {
            CallHistoryList.parseFrom(historyList)
        } catch (e: InvalidProtocolBufferException) {
            Logger4.e(TAG, e, "OnRefreshCallHistoryImpl, parse content failed!")
            return
        }
        callHistory ?: return
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IPSICallLogServiceListener).onRefreshCallHistory(callHistory.callhistorysList)
        }
        Logger4.e("IPBXCallServiceListenerUI", "OnRefreshCallHistoryImpl end")
    }

    fun OnRefreshCallHistory(historyList: ByteArray) {
        try {
            OnRefreshCallHistoryImpl(historyList)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * There is no payload to parse, so the error code goes straight to every listener.
     */
    private fun OnDeletedAllCallHistoryImpl(errorCode: Int){
        Logger4.e(TAG, "OnDeletedAllCallHistoryImpl begin, errorCode: $errorCode")
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IPSICallLogServiceListener).onDeletedAllCallHistory(errorCode)
        }
        Logger4.e("IPBXCallServiceListenerUI", "OnDeletedAllCallHistoryImpl end")
    }

    fun OnDeletedAllCallHistory(errorCode: Int) {
        try {
            OnDeletedAllCallHistoryImpl(errorCode)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * Parses the same DeleteCallHistoryInputList message type that
     * IPSICallLogService.requestDeleteCallHistoryEx builds. Listeners receive its inputs together
     * with the error code.
     */
    private fun OnDeletedCallHistoryExImpl(errorCode: Int, inputList: ByteArray) {
        Logger4.e(TAG, "OnDeletedCallHistoryExImpl begin, errorCode: $errorCode")
        val ret = try {
            DeleteCallHistoryInputList.parseFrom(inputList)
        } catch (e: InvalidProtocolBufferException) {
            Logger4.e(TAG, e, "OnDeletedCallHistoryExImpl, parse content failed!")
            return
        }
        ret ?: return
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IPSICallLogServiceListener).onDeletedCallHistoryEx(errorCode, ret.inputListList)
        }
        Logger4.e("IPBXCallServiceListenerUI", "OnDeletedCallHistoryExImpl end")
    }

    fun OnDeletedCallHistoryEx(errorCode: Int, inputList: ByteArray) {
        try {
            OnDeletedCallHistoryExImpl(errorCode, inputList)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * This method has no try/catch wrapper. An exception thrown by a listener propagates to the
     * caller of this method, and the loop skips the listeners after it.
     */
    fun OnNotifyCallHistoryUpdated() {
        Logger4.e("IPBXCallServiceListenerUI", "OnNotifyCallHistoryUpdated begin")
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IPSICallLogServiceListener).onNotifyCallHistoryUpdated()
        }
        Logger4.e("IPBXCallServiceListenerUI", "OnNotifyCallHistoryUpdated end")
    }
}
