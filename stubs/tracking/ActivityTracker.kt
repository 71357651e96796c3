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

    /** The application the SDK was started with (set by `ZohoSalesIQ.init`, where the tracker is registered). */
    @JvmField var context: android.content.Context? = null

    private var active = false

    /** Marks an action of the SDK's own as under way (the end-chat dialog sets it while caching is on), so the app is not taken as left. */
    @JvmStatic
    fun setActive(active: Boolean) {
        this.active = active
    }

    @JvmStatic
    fun isActive(): Boolean = active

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
