/*
 * Singleton that passes a "call history data ready" event to every registered listener. nativeInit
 * creates the native peer, and nativeUninit releases it and clears the stored handle.
 * NotifyCallHistoryDataReady walks the inherited listener list and calls onCallHistoryDataReady on
 * each listener.
 */
package us.zoom.zphone.zpsi.server

import androidx.annotation.Keep
import kotlin.LazyThreadSafetyMode
import us.zoom.proguard.IListener2
import us.zoom.proguard.Logger4
import us.zoom.zphone.server.ISIPBaseListenerUI

@Keep
class CallHistoryUICallBack private constructor() : ISIPBaseListenerUI() {
    /**
     * The notify loop casts every listener to this interface, so each one added to this instance
     * must implement it. The empty default means an implementer does not have to override the
     * method.
     */
    interface ICallHistoryUICallBack : IListener2 {
        fun onCallHistoryDataReady() {}
    }

    private external fun nativeInitImpl(): Long

    private external fun nativeUninitImpl(nativeHandler: Long)

    companion object {
        private const val TAG = "CallHistoryUICallBack"

        @JvmStatic
        val instance: CallHistoryUICallBack by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CallHistoryUICallBack()
        }
    }

    override fun nativeInit() = nativeInitImpl()

    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0L
        }
    }

    private fun NotifyCallHistoryDataReadyImpl() {
        Logger4.e(TAG, "NotifyCallHistoryDataReadyImpl begin")
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as ICallHistoryUICallBack).onCallHistoryDataReady()
        }
        Logger4.e(TAG, "NotifyCallHistoryDataReadyImpl end")
    }

    /**
     * Any Throwable goes to the default uncaught exception handler, including a ClassCastException
     * from a listener of the wrong type. If no handler is set, the Throwable is dropped.
     */
    public fun NotifyCallHistoryDataReady() {
        try {
            NotifyCallHistoryDataReadyImpl()
        } catch (e: Throwable) {
            // Report failures through the default uncaught exception handler
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }
}
