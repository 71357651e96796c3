package com.belrozo.videobox

import android.content.Context
import us.zoom.proguard.Logger4

/** Stand-in for the sign-in service's password reset screen (the sign-in service is not in this build): a request is logged. */
class ForgetPasswordActivity {
    companion object {
        @JvmStatic
        fun show(context: Context, account: String?, snsType: Int, countryCode: String?) {
            Logger4.info("ForgetPasswordActivity", "show snsType=$snsType: no sign-in service in this build")
        }
    }
}
