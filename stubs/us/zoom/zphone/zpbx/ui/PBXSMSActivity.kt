package us.zoom.zphone.zpbx.ui

import android.view.View
import us.zoom.proguard.Logger4
import us.zoom.uicommon.activity.ZMActivity

/**
 * Stand-in for the phone's SMS conversation screen (in no file): a new message to given numbers is opened through
 * it. Its conversation is the engine's message session, which is not rebuilt here, so the screen is not opened:
 * the request is logged.
 */
object PBXSMSActivity {
    private const val TAG = "PBXSMSActivity"

    @JvmStatic
    @JvmOverloads
    fun showAsToNumbers(activity: ZMActivity, numbers: List<String>?, anchor: View? = null) {
        Logger4.i(TAG, "the SMS screen for %s is not here", numbers?.size ?: 0)
    }
}
