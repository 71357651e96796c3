/*
 * When its feature callback b gets true, installs a CrashHandler as the default uncaught exception
 * handler once, then switches on FensaTix and thread checking according to feature flags and may
 * upload stored instrument reports in one batch. accept separately moves a PlaybackController to
 * its default position.
 */
package fensatix

import android.util.Log
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.InstrumentData
import crashguard.FensaTix
import crashhandler.CrashHandler
import events.EventConsumer
import java.util.ArrayList
import org.json.JSONException
import org.json.JSONObject
import playback.PlaybackController
import threadcheck.ThreadCheckHandler
import validation.Validator

class FensaTixEnabler : FeatureManager.a_2, EventConsumer {
    override fun accept(it: Any?) {
        val player = it as PlaybackController
        player.seekToDefaultPosition()
    }

    override fun b(enabled: Boolean) {
        if (!enabled) return

        // Holding CrashHandler.lock makes the instance check and the install one step, so
        // concurrent calls install a single handler.
        synchronized(CrashHandler.lock) {
            if (com.facebook.m_2.b()) {
                CrashHandler.Reports.sendPending()
            }
            if (CrashHandler.instance != null) {
                Log.w("ge.c", "Already enabled!")
            } else {
                val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
                // The current default handler is passed to the new CrashHandler before being
                // replaced.
                val handler = CrashHandler(previousHandler)
                CrashHandler.instance = handler
                Thread.setDefaultUncaughtExceptionHandler(handler)
            }
        }
        if (FeatureManager.b(FeatureManager.Feature.FensaTix)) {
            com.facebook.internal.instrument.a_2.a = true
            // Reports go out only when m_2.b() is true and e_2.w() is false.
            if (com.facebook.m_2.b() && !com.facebook.internal.e_2.w()) sendFensaTixReports()
            FensaTix.enabled = true
        }
        if (FeatureManager.b(FeatureManager.Feature.ThreadCheck)) {
            // read only so that the handler class gets initialised
            ThreadCheckHandler.state
        }
    }

    private fun sendFensaTixReports() {
        val directory = InstrumentReports.reportDirectory()
        // A missing directory or a null listFiles result gives an empty array, so nothing is sent.
        val files = directory?.listFiles(ReportFileFilter()) ?: arrayOf()
        val requests = ArrayList<com.facebook.e_2>()
        for (file in files) {
            val report = InstrumentData.a_2.c(file)
            // Only reports whose a() returns true are queued; a JSONException drops that report
            // and the loop goes on.
            if (report.a()) {
                val params = JSONObject()
                try {
                    params.put("crash_shield", report.toString())
                    requests.add(
                        com.facebook.e_2.c_2.h(
                            null,
                            String.format("%s/instruments", com.facebook.d_2.b()),
                            params,
                            ReportUploadCallback(report)
                        )
                    )
                } catch (e: JSONException) {
                    // ignore JSONException
                }
            }
        }
        // Queued requests are sent as one validated batch on the executor from d_2.d(); with an
        // empty list no batch is created.
        if (!requests.isEmpty()) {
            val req = com.facebook.h_2(requests)
            Validator.validate(req)
            com.facebook.g_2(req).executeOnExecutor(com.facebook.d_2.d())
        }
    }
}
