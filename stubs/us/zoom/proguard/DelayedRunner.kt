package us.zoom.proguard

import android.app.Activity
import android.os.Handler
import android.os.Looper

/** Stand-in for the meeting SDK's delayed runner (not in this tree): runs an action on the main thread after a delay, unless the activity is gone by then. */
object DelayedRunner {
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun runDelayed(activity: Activity, delayMillis: Long, action: Runnable) {
        handler.postDelayed({ if (!activity.isFinishing && !activity.isDestroyed) action.run() }, delayMillis)
    }
}
