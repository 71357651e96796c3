package us.zoom.proguard

import com.belrozo.videobox.ptapp.LogoutHandler
import us.zoom.uicommon.activity.ZMActivity

/**
 * Stand-in for the meeting SDK's account actions (not in this tree). The sheet of account actions
 * (switch account, sign out) lists the accounts that the sign-in service keeps; no such service is
 * here, so showing it is logged. A sign-out goes through the SDK's logout handler.
 */
object AccountActionHelper {
    private const val TAG = "AccountActionHelper"

    @JvmStatic
    fun showAccountActions(activity: ZMActivity, signOut: Boolean) {
        Logger4.info(TAG, "showAccountActions signOut=$signOut: no sign-in service keeps accounts here")
    }

    @JvmStatic
    fun signOut(activity: ZMActivity) {
        LogoutHandler.getInstance().startLogout(activity, {}, 0)
    }
}
