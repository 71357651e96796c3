/*
 * Bridges native callbacks for URL actions and incoming SMS to the app's UI layer through one
 * lazily created shared instance. Each public entry point wraps a private Impl method in a
 * catch-all that hands any Throwable to the default uncaught exception handler, so no exception
 * escapes to the caller. Each Impl method first asks the main service to open a call, SMS or
 * history screen when the matching capability is enabled, then notifies every registered listener.
 * nativeInit and nativeUninit tie the object to a native handle kept in mNativeHandler.
 */
package us.zoom.zphone.server

import android.text.TextUtils

import androidx.annotation.Keep

import com.belrozo.videobox.ptapp.PhoneProtos

import kotlin.LazyThreadSafetyMode

import us.zoom.module.api.IMainService
import us.zoom.proguard.IListener2
import us.zoom.proguard.Logger4
import us.zoom.proguard.RestrictionChecker
import us.zoom.proguard.ServiceLocator3
import us.zoom.proguard.ZPhoneCapability

/**
 * Receives URL actions and new SMS events from native code and dispatches them
 * to the registered listeners.
 */
@Keep
class ISIPUrlActionSinkUI : ISIPBaseListenerUI() {
    companion object {
        const val TAG = "ISIPUrlActionSinkUI"

        /**
         * The SYNCHRONIZED lazy makes concurrent first calls to getInstance create only one
         * instance.
         */
        private val lazyInstance: ISIPUrlActionSinkUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ISIPUrlActionSinkUI()
        }


        /**
         * Get singleton instance
         */
        @JvmStatic
        fun getInstance(): ISIPUrlActionSinkUI {
            return lazyInstance
        }
    }

    /**
     * Defines callbacks that must be implemented to handle SIP-related actions.
     */
    interface ISIPUrlActionSinkUIListener : IListener2 {

        fun onUrlAction(action: Int, contact: String?)

        fun onNewSMS(proto: PhoneProtos.CmmPBXUrlActionSMSParamProto)
    }

    /**
     * Adapter class for URL action listeners. Provides default no-op implementations
     * that can be selectively overridden.
     */
    open class ISIPUrlActionSinkUIListenerAdapter : ISIPUrlActionSinkUIListener {

        override fun onUrlAction(action: Int, contact: String?) {}

        override fun onNewSMS(proto: PhoneProtos.CmmPBXUrlActionSMSParamProto) {}
    }

    /**
     * Handles a URL action for the given contact by dispatching it to the listeners.
     * Any error is passed to the default uncaught exception handler.
     *
     * @param action: The action type.
     * @param contact: The contact to interact with.
     */
    fun HandleUrlAction(action: Int, contact: String?) {
        try {
            HandleUrlActionImpl(action, contact)
        } catch (e: Throwable) {
            // If no default handler is set, the safe call drops the exception without any log.
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    private fun HandleUrlActionImpl(action: Int, contact: String?) {
        // A null or empty contact returns before logging, so neither the main service nor any
        // listener sees the action.
        if (TextUtils.isEmpty(contact)) {
            return
        }
        Logger4.info(TAG, "HandleUrlActionImpl begin, %d, %s", action, contact)
        // The schema screen opens only when SIP calling is enabled and the service lookup is
        // non-null, but listeners below are notified either way.
        if (CmmSIPCallManager.getInstance().isSipCallEnabled()) {
            ServiceLocator3.getInstance()
                .getService(IMainService::class.java)
                ?.also {
                    it.showSIPCallFromSchema(contact, action)

            }
        }
        // Every registered listener must implement ISIPUrlActionSinkUIListener; otherwise the cast
        // throws, HandleUrlAction catches it, and later listeners are not called.
        for (listener in mListenerList.getAll()) {
            (listener as ISIPUrlActionSinkUIListener).onUrlAction(action, contact)
        }

        Logger4.info(TAG, "HandleUrlActionImpl end")
    }


    fun OnNewSMS(date: ByteArray?) {
        try {
            OnNewSMSImpl(date)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    private fun OnNewSMSImpl(data: ByteArray?) {
        Logger4.info(TAG, "OnNewSMSImpl start")
        // A null or zero-length payload returns after the start log, without the end log and
        // without notifying anyone.
        if (data == null || data.isEmpty()) return
        // Parse errors become null here, so they are logged below instead of reaching the outer
        // uncaught-exception handler.
        val smsParam: PhoneProtos.CmmPBXUrlActionSMSParamProto? = try {
            PhoneProtos.CmmPBXUrlActionSMSParamProto.parseFrom(data)
        } catch (e: Exception) {
            null
        }
        if (smsParam == null) {
            Logger4.error(TAG, "OnNewSMSImpl: parse failed")
            return
        }
        // The SMS screen wins when SMS is enabled; the history screen opens only when SMS is off
        // and call history is allowed; with both off, only listeners hear of the message.
        if (ZPhoneCapability.isSmsEnabled()) {
            ServiceLocator3.getInstance()
                .getService(IMainService::class.java)?.also {
                it.showPBXNewSMSFromSchema(smsParam)
            }
        } else if (RestrictionChecker.isCallHistoryEnabled()) {
            ServiceLocator3.getInstance()
                .getService(IMainService::class.java)?.also {
                it.showPBXHistoryFromSchema(true)
            }
        }
        // Same unchecked cast as in HandleUrlActionImpl: a listener of another type throws and
        // stops the loop.
        for (listener in mListenerList.getAll()) {
            (listener as ISIPUrlActionSinkUIListener).onNewSMS(smsParam)
        }
        Logger4.info(TAG, "OnNewSMSImpl end")
    }

    private external fun nativeInitImpl(): Long
    private external  fun nativeUninitImpl(nativeHandler: Long)

    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            // The native side receives the old handle first; the field is cleared only afterwards.
            mNativeHandler = 0
        }
    }

}
