/*
 * Fans out a switch-state change to every registered AICEventListener. It follows the same native
 * init and uninit lifecycle as the other listener UIs, and nativeUninit clears the handle after
 * release. One shared instance comes from getInstance. The constructor is public, however.
 */
package us.zoom.zphone.zpbx.server

import us.zoom.proguard.IListener2
import us.zoom.zphone.server.ISIPBaseListenerUI

class IZPhoneCallAICEventSink : ISIPBaseListenerUI() {

    interface AICEventListener : IListener2 {
        fun onSwitchChanged(isTurnOn: Boolean, actionSwitch: Int)
    }

    override fun nativeInit(): Long = nativeInitImpl()

    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0
        }
    }

    // Invoked from native code.
    private fun onTurnOnSwitch(isTurnOn: Boolean, actionSwitch: Int) {
        // Each listener call has its own try, so one throwing listener does not stop the others
        // from being notified.
        for (listener in mListenerList.getAll()) {
            if (listener is AICEventListener) {
                try {
                    listener.onSwitchChanged(isTurnOn, actionSwitch)
                } catch (e: Throwable) {}
            }
        }
    }

    private external fun nativeInitImpl(): Long

    private external fun nativeUninitImpl(nativeHandle: Long)

    /**
     * Lets implementers subclass and override onSwitchChanged only when they need it.
     */
    open class NoOpAICEventListener : AICEventListener {
        override fun onSwitchChanged(isTurnOn: Boolean, actionSwitch: Int) {}
    }

    companion object {
        const val TAG = "IZPhoneCallAICEventSink"

        @JvmStatic
        fun getInstance(): IZPhoneCallAICEventSink {
            return lazyInstance
        }

        /**
         * The default lazy mode is synchronized, so concurrent first calls to getInstance get the
         * same instance.
         */
        private val lazyInstance: IZPhoneCallAICEventSink by lazy {
            IZPhoneCallAICEventSink()
        }
    }
}
