package com.belrozo.videobox

import android.app.Activity
import us.zoom.proguard.Logger4

/** Stand-in for the sign-in service's account switcher (not in this build): no other account is kept, so a request is logged. */
object SwitchAccountActivity {
    @JvmStatic
    fun show(activity: Activity, titleRes: Int, fromSettings: Boolean, requestCode: Int) {
        Logger4.info("SwitchAccountActivity", "show: no sign-in service in this build")
    }
}
