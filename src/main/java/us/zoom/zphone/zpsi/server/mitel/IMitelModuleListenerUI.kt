/*
 * A shared listener whose native peer is created on top of the base module listener's native
 * handle. nativeInit first makes sure IModuleBaseListenerUI.instance has a peer and returns 0 if
 * that fails, so this listener cannot initialise without its base. nativeUninit releases only its
 * own peer and leaves the base untouched.
 */
package us.zoom.zphone.zpsi.server.mitel

import androidx.annotation.Keep
import us.zoom.zphone.server.IModuleBaseListenerUI
import us.zoom.zphone.server.ISIPBaseListenerUI

@Keep
class IMitelModuleListenerUI : ISIPBaseListenerUI() {
    companion object {
        const val TAG = "IMitelModuleListenerUI"

        private val instance: Lazy<IMitelModuleListenerUI> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            IMitelModuleListenerUI()
        }

        @JvmStatic
        fun getInstance() = instance.value
    }

    private external fun nativeInitImpl(moduleBaseListenerUI: Long): Long
    private external fun nativeUninitImpl(nativeHandle: Long)

    override fun nativeInit(): Long {
        val baseListener = IModuleBaseListenerUI.instance
        // The short-circuit means init() is only tried when the base has no peer yet.
        if (!baseListener.initialized() &&
            baseListener.init() == 0L) {
            return 0L
        }
        return nativeInitImpl(baseListener.mNativeHandler)
    }

    override fun nativeUninit() {
        if (this.initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0L
        }
    }
}
