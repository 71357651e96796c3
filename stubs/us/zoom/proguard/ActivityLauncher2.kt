package us.zoom.proguard

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Stand-in for the meeting SDK's activity launcher: starts the intent from the given context, in a
 * new task where that context is no activity.
 */
object ActivityLauncher2 {

    @JvmStatic
    fun startActivity(context: Context, intent: Intent) {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
