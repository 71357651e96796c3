package us.zoom.proguard

import android.app.Activity

/** Stand-in for the SDK's activity helper (not in this tree): an activity is valid while neither finishing nor destroyed. */
object ZmActivityUtils {
    @JvmStatic
    fun isValid(activity: Activity): Boolean = !activity.isFinishing && !activity.isDestroyed
}
