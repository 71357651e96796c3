/*
 * Receives SIP call service lifecycle events (started, stopped, unloaded) and passes each one
 * first to CmmSIPCallManager and then to every registered listener in mListenerList. Each public
 * entry point wraps its private Impl and hands any Throwable to the thread's default
 * uncaught-exception handler instead of letting it propagate. nativeInit returns a new native
 * handle and nativeUninit releases mNativeHandler; one shared instance is created lazily.
 */
package us.zoom.zphone.server

import androidx.annotation.Keep
import us.zoom.proguard.IListener2
import us.zoom.proguard.Logger4

@Keep
class IModuleBaseListenerUI : ISIPBaseListenerUI() {

    /**
     * Callbacks that registered listeners receive after CmmSIPCallManager has handled the same
     * event.
     */
    interface IModuleBaseListener : IListener2 {
        fun onSIPCallServiceStarted()
        fun onSIPCallServiceStopped(willRestartLater: Boolean)
        fun onUnloadSIPService(result: Int)
    }

    open class IModuleBaseListenerAdapter : IModuleBaseListener {
        override fun onSIPCallServiceStarted() {

        }

        override fun onSIPCallServiceStopped(willRestartLater: Boolean) {

        }

        override fun onUnloadSIPService(result: Int) {

        }
    }

    companion object {
        const val TAG = "IModuleBaseListenerUI"

        /**
         * Created on first access; SYNCHRONIZED makes concurrent first callers get the same
         * object.
         */
        @JvmStatic
        val instance: IModuleBaseListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            IModuleBaseListenerUI()
        }
    }

    /**
     * Calls the Impl directly, so unlike OnSIPCallServiceStoped any exception propagates to the
     * caller instead of going to the default uncaught handler.
     */
    fun handleOnSIPCallServiceStoped(willRestartLater: Boolean) {
        OnSIPCallServiceStopedImpl(willRestartLater)
    }

    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    override fun nativeUninit() {
        // The guard plus the reset to 0 make a second call a no-op, so the native handle is
        // released at most once.
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0
        }
    }

    private external fun nativeInitImpl(): Long
    private external fun nativeUninitImpl(handle: Long)
    fun OnSIPCallServiceStarted() {
        try {
            OnSIPCallServiceStartedImpl()
        } catch (ex: Throwable) {
            // If no default handler is set, t is null and the exception is dropped without any
            // report.
            val t = Thread.getDefaultUncaughtExceptionHandler()
            t?.uncaughtException(Thread.currentThread(), ex)
            return
        }
    }

    private fun OnSIPCallServiceStartedImpl() {
        Logger4.e(TAG, "OnSIPCallServiceStartedImpl begin")
        CmmSIPCallManager.getInstance().onSIPCallServiceStarted()
        // Each listener is cast to IModuleBaseListener; a listener of another IListener2 type
        // throws ClassCastException, which skips the remaining listeners and reaches the catch in
        // OnSIPCallServiceStarted.
        for (iModuleBaseListener in mListenerList.all) {
            (iModuleBaseListener as IModuleBaseListener).onSIPCallServiceStarted()
        }
        Logger4.e(TAG, "OnSIPCallServiceStartedImpl end")
    }

    fun OnSIPCallServiceStoped(willRestartLater: Boolean) {
        try {
            OnSIPCallServiceStopedImpl(willRestartLater)
        } catch (ex: Throwable) {
            val t = Thread.getDefaultUncaughtExceptionHandler()
            t?.uncaughtException(Thread.currentThread(), ex)
            return
        }
    }

    private fun OnSIPCallServiceStopedImpl(willRestartLater: Boolean) {
        Logger4.e(TAG, "OnSIPCallServiceStopedImpl begin , %b", willRestartLater)
        CmmSIPCallManager.getInstance().onSIPCallServiceStopped(willRestartLater)
        for (iModuleBaseListener in mListenerList.all) {
            (iModuleBaseListener as IModuleBaseListener).onSIPCallServiceStopped(willRestartLater)
        }
        Logger4.e(TAG, "OnSIPCallServiceStopedImpl end")
    }

    fun OnUnloadSIPService(result: Int) {
        try {
            OnUnloadSIPServiceImpl(result)
        } catch (ex: Throwable) {
            val t = Thread.getDefaultUncaughtExceptionHandler()
            t?.uncaughtException(Thread.currentThread(), ex)
            return
        }
    }

    private fun OnUnloadSIPServiceImpl(result: Int) {
        Logger4.e(TAG, "OnUnloadSIPServiceImpl begin, %d", result)
        CmmSIPCallManager.getInstance().onUnloadSIPService(result)
        for (iModuleBaseListener in mListenerList.all) {
            (iModuleBaseListener as IModuleBaseListener).onUnloadSIPService(result)
        }
        Logger4.e(TAG, "OnUnloadSIPServiceImpl end")
    }
}
