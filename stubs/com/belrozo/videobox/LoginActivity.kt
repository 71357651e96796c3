package com.belrozo.videobox

import android.content.Context
import android.os.Bundle
import us.zoom.proguard.Logger4
import us.zoom.uicommon.activity.ZMActivity

/**
 * Stand-in for the client's sign-in activity (not in this tree): the sign-in page checks its host against
 * it. The sign-in service is not rebuilt, so nothing starts it here: a request to open it is logged.
 */
open class LoginActivity : ZMActivity() {
    companion object {
        private const val TAG = "LoginActivity"

        @JvmStatic
        fun show(context: Context?, clearTask: Boolean, extras: Bundle?) {
            Logger4.info(TAG, "show: no sign-in service in this build")
        }

        @JvmStatic
        fun show(context: Context?, clearTask: Boolean, switchAccount: Boolean) {
            Logger4.info(TAG, "show: no sign-in service in this build (switch account $switchAccount)")
        }

        @JvmStatic
        fun show(
            context: Context?, clearTask: Boolean, account: String?, autoLogin: Boolean, loginType: Int,
            fromLogout: Boolean, switchAccount: Boolean, extras: Bundle?,
        ) {
            Logger4.info(TAG, "show: no sign-in service in this build (switch account $switchAccount)")
        }
    }
}
