/*
 * Receives the native module reboot event and notifies registered IAvayaModuleListener instances.
 * The native part of this listener is created on top of the shared IModuleBaseListenerUI, which
 * nativeInit initializes first when needed. If that base listener yields a zero handle, nativeInit
 * also returns zero and creates nothing. The OnReboot entry point routes any throwable to the
 * default uncaught exception handler.
 */
package us.zoom.zphone.zpsi.server.avaya

import androidx.annotation.Keep
import us.zoom.proguard.IListener2 as IListener
import us.zoom.proguard.Logger4 as Logger
import us.zoom.zphone.server.IModuleBaseListenerUI
import us.zoom.zphone.server.ISIPBaseListenerUI

@Keep
class IAvayaModuleListenerUI: ISIPBaseListenerUI() {

    interface IAvayaModuleListener : IListener {
        fun onReboot() {}
    }

    companion object {
        const val TAG = "IAvayaModuleListenerUI"

        @JvmStatic
        val instance: IAvayaModuleListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            IAvayaModuleListenerUI()
        }
    }

    private external fun nativeInitImpl(moduleBaseListenerUI: Long): Long
    private external fun nativeUninitImpl(handle: Long)

    override fun nativeInit(): Long {
        val moduleBaseListenerUI = IModuleBaseListenerUI.instance
        if (!moduleBaseListenerUI.initialized()) {
            val h = moduleBaseListenerUI.init()
            if (h == 0L) return 0L
        }
        // The base listener's native handle is passed into the native initializer of this
        // listener.
        return nativeInitImpl(moduleBaseListenerUI.mNativeHandler)
    }

    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0
        }
    }

    private fun OnRebootImpl() {
        Logger.info(TAG, "OnRebootImpl start")
        // The hard cast throws for a listener of another type. OnReboot catches the exception, and
        // the loop stops there.
        mListenerList.all.forEach { (it as IAvayaModuleListener).onReboot() }
        Logger.info("ICallServiceListenerUI", "OnRebootImpl end")
    }

    fun OnReboot() {
        try {
            OnRebootImpl()
        } catch (e: Throwable) {
            Thread.currentThread().let {
                Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(it, e)
            }
        }
    }
}
