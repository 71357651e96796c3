/*
 * Receives end-to-end encryption call events on one shared object and relays them to the
 * registered IE2EECallListener instances. Each public callback runs its private Impl inside a
 * catch-all that hands any Throwable to the thread's default uncaught-exception handler, so the
 * exception does not escape to the caller. For started results and automatic starts,
 * CmmSIPCallManager is called before any listener. nativeInit and nativeUninit create and release
 * the native counterpart, and nativeUninit zeroes mNativeHandler after the release.
 */
package us.zoom.zphone.zpbx.server

import androidx.annotation.Keep
import com.belrozo.videobox.ptapp.PhoneProtos
import java.io.IOException
import us.zoom.proguard.E2EEResult
import us.zoom.proguard.IListener2 as IListener
import us.zoom.proguard.Logger4 as Logger
import us.zoom.zphone.server.CmmSIPCallManager
import us.zoom.zphone.server.ISIPBaseListenerUI

@Keep
public class IE2EECallListenerUI : ISIPBaseListenerUI() {

    public interface IE2EECallListener : IListener {
        public fun onReceiveE2EECallRequest(callId: String)

        public fun onE2EECallStartedResult(callId: String, result: E2EEResult)

        public fun onAutoE2EEStart(callId: String)
    }

    /**
     * These empty implementations let a listener override only the events it needs.
     */
    public open class IE2EECallListenerAdapter : IE2EECallListener {
        override fun onReceiveE2EECallRequest(callId: String) {
        }

        override fun onE2EECallStartedResult(callId: String, result: E2EEResult) {
        }

        override fun onAutoE2EEStart(callId: String) {
        }
    }

    private external fun nativeInitImpl(): Long
    private external fun nativeUninitImpl(nativeHandle: Long)

    public override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    public override fun nativeUninit() {
        // Returning early when not initialized means the native release runs only for an
        // initialized listener.
        if (!initialized()) {
            return
        }
        nativeUninitImpl(mNativeHandler)
        mNativeHandler = 0L
    }

    public fun OnE2EECallStartedResult(callId: String, data: ByteArray) {
        try {
            OnE2EECallStartedResultImpl(callId, data)
        } catch (e: Throwable) {
            // When no default handler is set, the ?. skips the call and the exception is lost.
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    public fun OnReceiveE2EECallRequest(callId: String) {
        try {
            OnReceiveE2EECallRequestImpl(callId)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    public fun NotifyAutoE2EEStart(callId: String) {
        try {
            NotifyAutoE2EEStartImpl(callId)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    private fun NotifyAutoE2EEStartImpl(callId: String) {
        Logger.e(TAG, "NotifyAutoE2EEStartImpl begin, %s", callId)

        CmmSIPCallManager.getInstance().handleAutoE2EEStart(callId)
        // Each listener is cast to IE2EECallListener. A listener of another type throws
        // ClassCastException, which the public wrapper forwards, and the listeners after it in the
        // list are not called.
        mListenerList.getAll().forEach {
            (it as IE2EECallListener).onAutoE2EEStart(callId)
        }

        Logger.e(TAG, "NotifyAutoE2EEStartImpl end")
    }

    private fun OnReceiveE2EECallRequestImpl(callId: String) {
        Logger.e(TAG, "OnReceiveE2EECallRequestImpl begin, %s", callId)
        mListenerList.getAll().forEach {
            (it as IE2EECallListener).onReceiveE2EECallRequest(callId)
        }

        Logger.e(TAG, "OnReceiveE2EECallRequestImpl end")
    }

    private fun OnE2EECallStartedResultImpl(callId: String, data: ByteArray) {
        Logger.e(TAG, "OnE2EECallStartedResultImpl begin, ")

        // A malformed payload is logged and ends the method, so neither the call manager nor any
        // listener hears about that result. InvalidProtocolBufferException is an IOException, so
        // it is caught here.
        val e2ee_result = try {
            PhoneProtos.CmmSIPCallE2EEResultProto.parseFrom(data)
        } catch (e: IOException) {
            Logger.e(TAG, "OnE2EECallStartedResultImpl parse data failed!")
            null
        } ?: return

        val result = E2EEResult(e2ee_result)

        CmmSIPCallManager.getInstance().handleE2EECallStartedResult(callId, result)
        mListenerList.getAll().forEach {
            (it as IE2EECallListener).onE2EECallStartedResult(callId, result)
        }

        Logger.e(TAG, "OnE2EECallStartedResultImpl end")
    }

    public companion object {
        public const val TAG: String = "IE2EECallListenerUI"

        @JvmStatic
        public val instance: IE2EECallListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            IE2EECallListenerUI()
        }
    }
}
