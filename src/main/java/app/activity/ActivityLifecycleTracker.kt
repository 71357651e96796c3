/*
 * Keeps ActivityTitleStore's weak activity reference and title in step with the lifecycle. On
 * resume it records the activity and its title when m_2.c() is true, and clears both otherwise. On
 * destroy it clears them only if the destroyed activity is the one stored. Each handler first
 * checks CrashGuard for the store object and returns early. Any Throwable goes to
 * CrashGuard.handleThrowable, and an inner check and catch are keyed on the store's class.
 */
package app.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.facebook.m_2
import fensatix.CrashGuard
import java.lang.ref.WeakReference

/**
 * Activity lifecycle callback that keeps [ActivityTitleStore] pointed at the resumed activity and its title.
 */
class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    /**
     * Only resume and destroy change the store; every other callback does nothing.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) {
        handleActivityResume(activity)
    }

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) {
        handleActivityDestroy(activity)
    }

    private fun handleActivityResume(activity: Activity) {
        if (CrashGuard.isCrashing(ActivityTitleStore)) return
        try {
            if (m_2.c()) {
                // The WeakReference means the store does not keep a finished activity alive.
                ActivityTitleStore.activityReference = WeakReference(activity)
                // An empty title is stored as null
                ActivityTitleStore.activityTitle.set(activity.title?.toString()?.takeIf { it.isNotEmpty() })
            } else if (!CrashGuard.isCrashing(ActivityTitleStore::class.java)) {
                try {
                    ActivityTitleStore.activityReference = null
                    ActivityTitleStore.activityTitle.set(null)
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(ActivityTitleStore::class.java, e)
                }
            }
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(ActivityTitleStore, e)
        }
    }

    private fun handleActivityDestroy(activity: Activity) {
        if (CrashGuard.isCrashing(ActivityTitleStore)) return
        try {
            // The identity check means that when an older activity is destroyed after a newer one
            // has resumed, the newer one's entry stays in place.
            if (ActivityTitleStore.activityReference?.get() === activity &&
                !CrashGuard.isCrashing(ActivityTitleStore::class.java)
            ) {
                try {
                    ActivityTitleStore.activityReference = null
                    ActivityTitleStore.activityTitle.set(null)
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(ActivityTitleStore::class.java, e)
                }
            }
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(ActivityTitleStore, e)
        }
    }
}
