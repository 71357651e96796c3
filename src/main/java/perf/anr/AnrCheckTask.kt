package perf.anr

import android.app.ActivityManager
import android.content.Context
import crashguard.CrashGuard

/**
 * Does one check per run. It does nothing while CrashGuard has AnrDetector disabled.
 */
class AnrCheckTask : Runnable {
    override fun run() {
        if (!CrashGuard.isDisabled(AnrDetector::class.java)) {
            try {
                val activityManager = com.facebook.d_2.a().getSystemService(Context.ACTIVITY_SERVICE) as
                    ActivityManager
                AnrDetector.reportAnr(activityManager)
            } catch (e: Exception) {
                // Failures while querying the activity manager are ignored.
            } catch (e: Throwable) {
                // Only throwables that are not Exceptions, such as Errors, reach CrashGuard.
                CrashGuard.handleException(AnrDetector::class.java, e)
            }
        }
    }
}
