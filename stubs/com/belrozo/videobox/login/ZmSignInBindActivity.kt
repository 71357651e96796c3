package com.belrozo.videobox.login

import us.zoom.proguard.Logger4
import us.zoom.uicommon.activity.ZMActivity

/**
 * Stand-in for the sign-in service's bind screen (not in this tree; sign-in services are not rebuilt):
 * a sign-in that needs a phone or passkey bound has no service here, so the request is logged.
 */
object ZmSignInBindActivity {
    @JvmStatic
    fun show(activity: ZMActivity, requestCode: Int, bindType: Int, required: Boolean) {
        Logger4.info("ZmSignInBindActivity", "show: bind type $bindType, no sign-in service in this build")
    }
}
