package tracking

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper

/**
 * Stand-in for the live-chat SDK's activity tracker (the SDK's core is not in this tree): the app's
 * activity in the foreground (registered with the application when the SDK starts) and a handler
 * on the main thread to post to its views.
 */
object ActivityTracker : Application.ActivityLifecycleCallbacks {
    @JvmStatic
    var currentActivity: Activity? = null
        private set

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun getHandler(): Handler? = mainHandler

    override fun onActivityResumed(activity: Activity) { currentActivity = activity }
    override fun onActivityPaused(activity: Activity) { if (currentActivity === activity) currentActivity = null }
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
