package us.zoom.proguard

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Stand-in for the meeting SDK's activity launcher (not in this tree): starts an activity from any
 * context (a context that is no activity starts it in a new task), or for a result from an activity.
 */
object ActivityLauncher2 {
    @JvmStatic
    fun startActivity(context: Context, intent: Intent) {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** Starts it as [startActivity] does; a screen that can't be started is logged, not thrown. */
    @JvmStatic
    fun startActivitySafely(context: Context, intent: Intent) {
        try {
            startActivity(context, intent)
        } catch (e: RuntimeException) {
            Logger4.e("ActivityLauncher2", e, "startActivitySafely failed")
        }
    }

    @JvmStatic
    fun startActivityForResult(activity: Activity, intent: Intent, requestCode: Int) {
        activity.startActivityForResult(intent, requestCode)
    }
}
