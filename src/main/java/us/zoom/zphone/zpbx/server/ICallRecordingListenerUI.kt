/*
 * Relays call-recording callbacks to registered listeners through one shared instance. Each public
 * callback wraps a private Impl method in a try/catch. The Impl logs a begin line, calls the
 * matching method on each entry of the inherited listener list, then logs an end line. The native
 * handle comes from nativeInitImpl, is kept in the inherited mNativeHandler, and is released by
 * nativeUninit.
 */
package us.zoom.zphone.zpbx.server

import androidx.annotation.Keep
import kotlin.LazyThreadSafetyMode
import us.zoom.proguard.IListener2
import us.zoom.proguard.Logger4 as Logger
import us.zoom.zphone.server.ISIPBaseListenerUI

@Keep
class ICallRecordingListenerUI : ISIPBaseListenerUI() {

    companion object {
        const val TAG = "ICallRecordingListenerUI"
        /**
         * SYNCHRONIZED mode builds the instance at most once under a lock, so concurrent first
         * calls to getInstance all get the same object.
         */
        private val lazyInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ICallRecordingListenerUI()
        }

        /**
         * @return the single instance of [ICallRecordingListenerUI]
         */
        @JvmStatic
        fun getInstance() = lazyInstance

    }

    override fun nativeInit(): Long = nativeInitImpl()

    /**
     * Releases the native handle only when initialized() reports true, then sets mNativeHandler to
     * 0L so the released handle is not kept.
     */
    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0L
        }
    }

    /**
     * A callback for zpbx call auto recording
     *
     * @param callid
     * @param event
     * @param resultCode
     */
    fun OnCallAutoRecordingEvent(callid: String, event: Int, resultCode: Int) {
        try {
            // Any Throwable from logging or from a listener ends the dispatch loop early, and the
            // remaining listeners are not called for this event.
            OnCallAutoRecordingEventImpl(callid, event, resultCode)
        } catch (throwable: Throwable) {
            // Forwards the throwable to the default uncaught-exception handler instead of
            // rethrowing, so it never reaches this method's caller; when no default handler is
            // set, the safe call drops it silently.
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), throwable)
        }
    }

    /**
     * A callback for call recording result
     * @param callId
     * @param actionType
     * @param resultCode
     */
    fun OnCallRecordingResult(callId: String, actionType: Int, resultCode: Int) {
        // Same guard as OnCallAutoRecordingEvent: failures go to the default handler rather than
        // being thrown.
        try {
            OnCallRecordingResultImpl(callId, actionType, resultCode)
        } catch (throwable: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), throwable)
        }
    }

    /**
     * A callback for call recording status change
     * @param callId
     * @param status
     */
    fun OnCallRecordingStatusUpdate(callId: String, status: Int) {
        try {
            OnCallRecordingStatusUpdateImpl(callId, status)
        } catch (throwable: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), throwable)
        }
    }

    private fun OnCallAutoRecordingEventImpl(callid: String, event: Int, resultCode: Int) {
        Logger.info(TAG, "OnCallAutoRecordingEventImpl begin, %s, %d, %d", callid, event, resultCode)
        // Listeners run one after another, in the order mListenerList.all returns them, on the
        // thread that invoked the callback.
        for (iListener in this.mListenerList.all) {
            (iListener as ICallRecordingListener)?.onCallAutoRecordingEvent(callid, event, resultCode)
        }
        // Logged only when every listener returned normally.
        Logger.info(TAG, "OnCallAutoRecordingEventImpl end")
    }

    private fun OnCallRecordingResultImpl(callId: String, actionType: Int, resultCode: Int) {
        Logger.info(TAG, "OnCallRecordingResultImpl begin, %s,%d,%d", callId, actionType, resultCode)
        for (iListener in this.mListenerList.all) {
            (iListener as ICallRecordingListener)?.onCallRecordingResult(callId, actionType, resultCode)
        }
        Logger.info(TAG, "OnCallRecordingResultImpl end")
    }

    private fun OnCallRecordingStatusUpdateImpl(callId: String, status: Int) {
        Logger.info(TAG, "OnCallRecordingStatusUpdateImpl begin, %s,%d", callId, status)
        // Status updates carry no result code; only callId and status reach listeners.
        for (iListener in this.mListenerList.all) {
            (iListener as ICallRecordingListener)?.onCallRecordingStatusUpdate(callId, status)
        }
        Logger.info(TAG, "OnCallRecordingStatusUpdateImpl end")
    }

    /**
     * A Callback Listener interface for ICallRecordingListenerUI
     */
    interface ICallRecordingListener : IListener2 {
        /**
         * @param callId
         * @param actionType
         * @param resultCode
         */
        fun onCallRecordingResult(callId: String?, actionType: Int, resultCode: Int)

        /**
         * @param callId
         * @param event
         * @param resultCode
         */
        fun onCallAutoRecordingEvent(callId: String?, event: Int, resultCode: Int)

        /**
         * @param callId
         * @param status
         */
        fun onCallRecordingStatusUpdate(callId: String?, status: Int)
    }

    /**
     * An Adapter class for ICallRecordingListener
     */
    open class ICallRecordingListenerAdapter : ICallRecordingListener {
        /**
         * Empty bodies let a subclass override one event and ignore the others.
         */
        override fun onCallRecordingResult(callId: String?, actionType: Int, resultCode: Int) {
            //no implementation
        }

        override fun onCallAutoRecordingEvent(callId: String?, event: Int, resultCode: Int) {
            //no implementation
        }

        override fun onCallRecordingStatusUpdate(callId: String?, status: Int) {
            //no implementation
        }
    }

    /**
     * Its return value is what nativeInit hands to the base class, and nativeUninitImpl later
     * receives that same handle.
     */
    private external fun nativeInitImpl(): Long
    private external fun nativeUninitImpl(nativeHandle: Long)
}
