package com.belrozo.videobox.login

import android.app.Activity
import us.zoom.proguard.Logger4

/** Stand-in for the sign-in service's one-time-passcode step (the sign-in service is not in this build): a request is logged. */
class ZmOTPLoginActivity {
    companion object {
        @JvmStatic
        fun show(activity: Activity, account: String?) {
            Logger4.info("ZmOTPLoginActivity", "show: no sign-in service in this build")
        }
    }
}
