package com.pritanor.android

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Stand-in for the push SDK's activity tracker (absent from the tree): holds the activity in front,
 * weakly, for ToastHelper. The facade (Smartech) registers it with the application.
 */
class SMTActivityLifecycleCallback private constructor() : Application.ActivityLifecycleCallbacks {

    var activity: WeakReference<Activity>? = null
        private set

    override fun onActivityResumed(activity: Activity) { this.activity = WeakReference(activity) }

    override fun onActivityPaused(activity: Activity) { if (this.activity?.get() === activity) this.activity = null }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        private val instance = SMTActivityLifecycleCallback()

        @JvmStatic fun getInstance() = instance
    }
}
