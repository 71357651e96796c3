package us.zoom.zphone.zpsi.server

import us.zoom.proguard.IListener2
import us.zoom.zphone.server.ISIPBaseListenerUI

/**
 * Stand-in for the desk-phone integration's call service sink (the native engine is not rebuilt
 * here): holds the listeners that the screens register; with no engine there is no native sink to
 * make, so it never becomes initialized and no event arrives.
 */
open class IPSICallServiceListenerUI : ISIPBaseListenerUI() {

    interface IPSICallServiceListener : IListener2 {
        fun onCallError(sipRespCode: Int) {}
        fun onWMIMessageCountChanged(oldMsgCount: Int, newMsgCount: Int, hasMessage: Boolean) {}
        fun onWMIActive(active: Boolean) {}
        fun onServiceStatusChanged() {}
    }

    open class SimplePSICallServiceListener : IPSICallServiceListener

    override fun nativeInit(): Long = 0L

    override fun nativeUninit() {
        mNativeHandler = 0L
    }

    companion object {
        @JvmStatic
        val instance: IPSICallServiceListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { IPSICallServiceListenerUI() }
    }
}
