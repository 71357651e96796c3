package perf.anr

import android.app.ActivityManager
import android.content.Context
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

/**
 * Does one check per run. It does nothing while the crash shield has AnrDetector disabled.
 */
class AnrCheckTask : Runnable {
    override fun run() {
        if (!CrashShieldHandler.isObjectCrashing(AnrDetector::class.java)) {
            try {
                val activityManager = com.facebook.FacebookSdk.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE) as
                    ActivityManager
                AnrDetector.reportAnr(activityManager)
            } catch (e: Exception) {
                // Failures while querying the activity manager are ignored.
            } catch (e: Throwable) {
                // Only throwables that are not Exceptions, such as Errors, reach the crash shield.
                CrashShieldHandler.handleThrowable(e, AnrDetector::class.java)
            }
        }
    }
}
