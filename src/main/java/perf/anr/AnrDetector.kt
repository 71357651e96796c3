/*
 * Checks whether the system reports this app as not responding and, if so, records the main
 * thread's current stack as an instrument report. reportAnr walks processesInErrorState and keeps
 * entries with the NOT_RESPONDING condition and this process's uid. It turns the main thread's
 * frames into a JSON array of strings and saves that array with the error's short message.
 * AnrCheckTask runs one such check per run, and the scheduler and checkTask are held here.
 */
package perf.anr

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.internal.instrument.InstrumentUtility
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import kotlin.jvm.JvmStatic
import org.json.JSONArray

object AnrDetector {
    @JvmField
    val uid = Process.myUid()
    @JvmField
    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    @JvmField
    var lastStackTrace: String = ""
    @JvmField
    val checkTask = AnrCheckTask()

    @JvmStatic
    fun reportAnr(activityManager: ActivityManager) {
        if (!CrashShieldHandler.isObjectCrashing(AnrDetector::class.java)) {
            try {
                val result = activityManager.processesInErrorState
                // processesInErrorState returns null when no process is in an error state, so null
                // means there is nothing to report.
                if (result != null) {
                    for (processError in result) {
                        if (processError.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING && processError.uid == uid) {
                            val thread = Looper.getMainLooper().thread
                            val stackTrace = thread.stackTrace
                            val jsonArray = JSONArray()
                            for (stackTraceElement in stackTrace) {
                                jsonArray.put(stackTraceElement.toString())
                            }
                            val stackTraceJson = jsonArray.toString()
                            // A trace equal to the last saved one is skipped, so two checks that
                            // see identical frames save only one report.
                            if (stackTraceJson != lastStackTrace && InstrumentUtility.isSDKRelatedThread(thread)) {
                                lastStackTrace = stackTraceJson
                                InstrumentData.Builder.build(processError.shortMsg, stackTraceJson).save()
                            }
                        }
                    }
                }
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, AnrDetector::class.java)
            }
        }
    }
}
