/*
 * Bridges native per-button callbacks to the shared ButtonListenerBroadcaster. Each instance is
 * bound to one buttonId, and that id is attached to every event it forwards. Each public On...
 * entry wraps a private Impl in a try/catch that passes any Throwable to the thread's default
 * uncaught exception handler instead of letting it reach the caller. Enhanced notifications arrive
 * as protobuf bytes and are parsed before dispatch. nativeInit and nativeUninit delegate to
 * external native functions.
 */
package us.zoom.zphone.zpsi.server.avaya

import androidx.annotation.Keep
import com.belrozo.videobox.ptapp.PhoneProtos
import com.google.protobuf.InvalidProtocolBufferException
import us.zoom.proguard.Logger4
import us.zoom.zphone.server.ISIPBaseListenerUI

/**
 * buttonId stays fixed for the life of the instance; each Impl method passes it on with every
 * broadcast.
 */
@Keep
open class IFNUButtonListenerUI(val buttonId: String) : ISIPBaseListenerUI() {

    companion object {
        const val TAG = "IFNUButtonListenerUI"
    }

    /**
     * Throwables from parsing or dispatch go to the default uncaught handler; if none is installed
     * they are swallowed silently. The other four entry points use the same pattern.
     */
    fun OnEnhancedNotify(noti: ByteArray) {
        try {
            OnEnhancedNotifyImpl(noti)
        } catch (e: Throwable) {
            val uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), e)
            }
        }
    }

    fun OnStatusUpdated(prevStatus: Int, curStatus: Int) {
        try {
            OnStatusUpdatedImpl(prevStatus, curStatus)
        } catch (e: Throwable) {
            val uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), e)
            }
        }
    }

    fun OnSubmitActionResult(errorCode: Int) {
        try {
            OnSubmitActionResultImpl(errorCode)
        } catch (e: Throwable) {
            val uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), e)
            }
        }
    }

    fun OnSubmitResult(success: Boolean, errorCode: Int, extraWarnings: Map<Int, Int>) {
        try {
            OnSubmitResultImpl(success, errorCode, extraWarnings)
        } catch (e: Throwable) {
            val uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), e)
            }
        }
    }

    fun OnUpdated() {
        try {
            OnUpdatedImpl()
        } catch (e: Throwable) {
            val uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), e)
            }
        }
    }

    override fun nativeInit(): Long = nativeInitImpl()

    /**
     * Returns early when not initialized. Otherwise it runs the native uninit first and only then
     * clears mNativeHandler to 0L.
     */
    override fun nativeUninit() {
        if (!initialized()) {
            return
        }
        nativeUninitImpl()
        mNativeHandler = 0L
    }

    private fun OnEnhancedNotifyImpl(noti: ByteArray?) {
        Logger4.log(TAG, "OnEnhancedNotifyImpl begin")
        var enhancedNotify: PhoneProtos.EnhancedNotificationProto? = null
        // Null or empty bytes skip parsing and leave the result null, which ends in the early
        // return below with nothing dispatched.
        if (noti != null && noti.isNotEmpty()) {
            try {
                enhancedNotify = PhoneProtos.EnhancedNotificationProto.parseFrom(noti)
            } catch (e: InvalidProtocolBufferException) {
                Logger4.e(TAG, e, "[OnEnhancedNotifyImpl]exception")
            }
        }

        if (enhancedNotify == null) {
            return
        }
        ButtonListenerBroadcaster.instance.onEnhancedNotify(buttonId, enhancedNotify)

        Logger4.log(TAG, "OnEnhancedNotifyImpl end")
    }

    private fun OnStatusUpdatedImpl(prevStatus: Int, curStatus: Int) {
        Logger4.log(TAG, "OnStatusUpdatedImpl begin, prevStatus = %d, curStatus = %d", prevStatus, curStatus)
        // The lookup serves only the label log line below; a null button prints "null" there and
        // does not stop dispatch.
        val button = CmmAvayaServiceHelper.instance.getButtonById(buttonId)
        Logger4.log(TAG, "OnStatusUpdatedImpl button label" + button?.getLabel())

        // The broadcaster forwards this to CmmAvayaServiceHelper before listeners, so this class
        // does not call the helper's status handler itself.
        ButtonListenerBroadcaster.instance.onStatusUpdated(buttonId, prevStatus, curStatus)

        Logger4.log(TAG, "OnStatusUpdatedImpl end")
    }

    private fun OnSubmitActionResultImpl(errorCode: Int) {
        Logger4.log(TAG, "OnSubmitActionResultImpl begin, errorCode = %d", errorCode)

        ButtonListenerBroadcaster.instance.onSubmitActionResult(buttonId, errorCode)

        Logger4.log(TAG, "OnSubmitActionResultImpl end")
    }

    private fun OnSubmitResultImpl(success: Boolean, errorCode: Int, extraWarnings: Map<Int, Int>) {
        Logger4.log(TAG, "OnSubmitResultImpl begin, success = %b, errorCode = %d", success, errorCode)

        ButtonListenerBroadcaster.instance.onSubmitResult(buttonId, success, errorCode, extraWarnings)

        Logger4.log(TAG, "OnSubmitResultImpl end")
    }

    private fun OnUpdatedImpl() {
        Logger4.log(TAG, "OnUpdatedImpl begin")

        ButtonListenerBroadcaster.instance.onButtonUpdated(buttonId)

        Logger4.log(TAG, "OnUpdatedImpl end")
    }

    private external fun nativeInitImpl(): Long

    private external fun nativeUninitImpl()
}
