package us.zoom.proguard

import android.app.Activity

/** Stand-in for the meeting SDK's transition helper (not in this tree): an activity's enter and exit animations. */
object TransitionHelper {
    @JvmStatic
    fun overridePendingTransition(activity: Activity, enterAnim: Int, exitAnim: Int) {
        @Suppress("DEPRECATION")
        activity.overridePendingTransition(enterAnim, exitAnim)
    }
}
