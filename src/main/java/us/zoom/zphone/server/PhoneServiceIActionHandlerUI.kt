/*
 * Receives web view actions from native code as serialized protobuf bytes, decodes them, lets
 * PhoneActionChecker decide the boolean result, then notifies every registered handler.
 * OnActionReceived is the guarded entry point: any Throwable goes to the default uncaught
 * exception handler and the method returns false. The shared instance is created lazily once, and
 * nativeInit and nativeUninit tie it to a native handle.
 */
package us.zoom.zphone.server

import androidx.annotation.Keep

import com.belrozo.videobox.ptapp.PTAppProtos

import java.io.IOException

import kotlin.LazyThreadSafetyMode

import org.json.JSONException

import us.zoom.proguard.Logger4
import us.zoom.proguard.PhoneActionChecker

/**
 * Action handler for web view actions received from native code.
 */
@Keep
class PhoneServiceIActionHandlerUI : ISIPBaseListenerUI() {


    companion object {
        const val TAG = "PhoneServiceIActionHandlerUI"

        private val lazyInstance: PhoneServiceIActionHandlerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PhoneServiceIActionHandlerUI()
        }


        /**
         * Get singleton instance
         */
        @JvmStatic
        fun getInstance(): PhoneServiceIActionHandlerUI {
            return lazyInstance
        }
    }

    interface PhoneServiceIActionHandler {
        fun onActionReceived(action: PTAppProtos.UnifyWebViewActionProto?, jsCallId: String) {}
    }

    fun OnActionReceived(action: ByteArray?, jsCallId: String): Boolean {
        try {
            return OnActionReceivedImpl(action, jsCallId)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()
                ?.uncaughtException(Thread.currentThread(), e)
        }
        // Reached only after an exception was caught, so native code sees false for any failure.
        return false
    }

    @Throws(JSONException::class)
    fun OnActionReceivedImpl(action: ByteArray?, jsCallId: String): Boolean {
        Logger4.info(TAG,"OnActionReceivedImpl begin, jsCallId:${jsCallId}")
        // A null payload is not an error: actionObj stays null and is passed as null to the
        // checker and to the handlers.
        var actionObj: PTAppProtos.UnifyWebViewActionProto? = null
        if (action != null) {
            try {
                actionObj = PTAppProtos.UnifyWebViewActionProto.parseFrom(action)
            } catch (e: IOException) {
                // A parse failure returns false before PhoneActionChecker or any handler runs.
                Logger4.error(TAG, e, "OnActionReceivedImpl parse data failed!")
                return false
            }
        }
        // The result is fixed before handlers are notified, so handler behaviour never changes the
        // returned value.
        val result = PhoneActionChecker.handleAction(actionObj, jsCallId)
        // Every registered listener must implement PhoneServiceIActionHandler; otherwise the cast
        // throws, the outer method catches it and returns false despite the checker's result.
        for (handler in mListenerList.getAll()) {
            (handler as PhoneServiceIActionHandler).onActionReceived(actionObj, jsCallId)
        }
        Logger4.info(TAG, "OnActionReceivedImpl end, jsCallId:${jsCallId}, result:$result")
        return result
    }

    private external fun nativeInitImpl(): Long
    private external fun nativeUninitImpl(nativeHandler: Long)

    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0
        }
    }
}
