package us.zoom.zphone.zpbx.ui.billing.listener

import us.zoom.zphone.server.ISIPBaseListenerUI

/**
 * Stand-in for the phone engine's billing-details event sink (the native engine is not rebuilt
 * here): with no engine there is no native sink to make, so it never becomes initialized.
 */
class CmmBillingListener private constructor() : ISIPBaseListenerUI() {

    companion object {
        private val instance = CmmBillingListener()

        @JvmStatic
        fun getInstance(): CmmBillingListener = instance
    }

    override fun nativeInit(): Long = 0L

    override fun nativeUninit() {
        mNativeHandler = 0L
    }
}
