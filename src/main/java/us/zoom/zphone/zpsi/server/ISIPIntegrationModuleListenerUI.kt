/*
 * Provides the single SIP-integration module listener whose native counterpart is created on top
 * of the shared IModuleBaseListenerUI. nativeInit makes sure that base listener has a native
 * handler, and returns 0 if the base listener cannot be initialized. It then creates this
 * listener's native side from that handler. nativeUninit releases the native side and zeroes the
 * stored handler.
 */
package us.zoom.zphone.zpsi.server

import androidx.annotation.Keep
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic
import us.zoom.zphone.server.IModuleBaseListenerUI
import us.zoom.zphone.server.ISIPBaseListenerUI

/**
 * Sip module listener ui.
 */
@Keep
class ISIPIntegrationModuleListenerUI : ISIPBaseListenerUI() {

    companion object {
        const val TAG = "ISIPIntegrationModuleListenerUI"

        /**
         * [ISIPIntegrationModuleListenerUI] instance singleton.
         */
        @JvmStatic
        val instance: ISIPIntegrationModuleListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ISIPIntegrationModuleListenerUI()
        }

    }

    private external fun nativeInitImpl(moduleBaseListenerUI: Long): Long
    private external fun nativeUninitImpl(nativeHandle: Long)

    override fun nativeInit(): Long {
        var moduleBaseListenerUI = IModuleBaseListenerUI.instance

        // The base listener must exist natively first, because its handler is the input to
        // nativeInitImpl.
        if (!moduleBaseListenerUI.initialized()) {
            if (moduleBaseListenerUI.init() == 0L) {
                return 0L
            }
        }
        return nativeInitImpl(moduleBaseListenerUI.mNativeHandler)
    }

    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            // Zeroing the handler after release keeps the freed native pointer from being reused.
            mNativeHandler = 0L
        }
    }
}
