package us.zoom.proguard

import android.app.Activity

/** Stand-in for the meeting SDK's activity transition helper (not in this tree). */
object ActivityAnimator {
    /** Sets the enter and exit animations of the activity transition just started from [activity]. */
    @JvmStatic
    fun overrideTransition(activity: Activity, enterAnim: Int, exitAnim: Int) {
        @Suppress("DEPRECATION")
        activity.overridePendingTransition(enterAnim, exitAnim)
    }

    /** The same, under the name most callers use. */
    @JvmStatic
    fun overridePendingTransition(activity: Activity, enterAnim: Int, exitAnim: Int) =
        overrideTransition(activity, enterAnim, exitAnim)
}
