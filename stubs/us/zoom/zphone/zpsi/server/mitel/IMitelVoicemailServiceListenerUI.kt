package us.zoom.zphone.zpsi.server.mitel

import us.zoom.proguard.IListener2
import us.zoom.zphone.server.ISIPBaseListenerUI

/**
 * Stand-in for the desk-phone integration's voicemail service sink (the native engine is not rebuilt
 * here): holds the screens' listeners; with no engine there is no native sink to make, so it never
 * becomes initialized and no event arrives.
 */
class IMitelVoicemailServiceListenerUI private constructor() : ISIPBaseListenerUI() {

    interface MitelVoicemailServiceListener : IListener2 {
        fun onUnreadCountChanged(unreadCount: Int) {}
        fun onDownloadProgress(total: Double, complete: Double) {}
        fun onDownloadFinished(retCode: Int, reqId: String, localPathWithExt: String) {}
    }

    override fun nativeInit(): Long = 0L

    override fun nativeUninit() {
        mNativeHandler = 0L
    }

    companion object {
        private val instance = IMitelVoicemailServiceListenerUI()

        @JvmStatic
        fun getInstance(): IMitelVoicemailServiceListenerUI = instance
    }
}
