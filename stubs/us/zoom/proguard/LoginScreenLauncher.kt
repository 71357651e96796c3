package us.zoom.proguard

import android.content.Context

/** Stand-in for the meeting SDK's sign-in screen launcher (not in this tree): the sign-in screen is not in this build, so a launch is logged. */
object LoginScreenLauncher {
    @JvmStatic
    fun show(context: Context?, fromSwitchAccount: Boolean) {
        Logger4.info("LoginScreenLauncher", "show fromSwitchAccount=$fromSwitchAccount: no sign-in screen in this build")
    }
}
