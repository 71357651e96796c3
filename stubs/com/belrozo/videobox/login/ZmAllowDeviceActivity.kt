package com.belrozo.videobox.login

import android.app.Activity
import us.zoom.proguard.Logger4

/** Stand-in for the sign-in service's allow-this-device step (the sign-in service is not in this build): a request is logged. */
class ZmAllowDeviceActivity {
    companion object {
        @JvmStatic
        fun show(activity: Activity, account: String?) {
            Logger4.info("ZmAllowDeviceActivity", "show: no sign-in service in this build")
        }
    }
}
