package us.zoom.proguard

import android.app.Activity

/**
 * Stand-in for the client's account helper (not in this tree; sign-in services are not rebuilt): a
 * sign-in is not started, and the sign-in screen is not opened here (logged).
 */
object AccountHelper {
    /** Starts a sign-in with [params]; false, as no sign-in service is here. */
    @JvmStatic
    fun login(params: SignUpHelper.LoginParams, silent: Boolean): Boolean {
        Logger4.info("AccountHelper", "login: no sign-in service in this build")
        return false
    }

    @JvmStatic
    fun showLoginUI(activity: Activity?, clearTask: Boolean) {
        Logger4.info("AccountHelper", "showLoginUI: no sign-in service in this build")
    }
}
