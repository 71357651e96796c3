package com.belrozo.videobox.fragment

import us.zoom.proguard.Logger4
import us.zoom.uicommon.activity.ZMActivity

/** Stand-in for the fingerprint sign-in prompt (not in this tree): no saved credentials without the engine's store, so a request is logged. */
object FingerprintAuthenticationDialog {
    @JvmStatic
    fun show(activity: ZMActivity, fromLogin: Boolean) {
        Logger4.info("FingerprintAuthenticationDialog", "show: no saved credentials in this build")
    }
}
