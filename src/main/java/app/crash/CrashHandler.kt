/*
 * Acts as an uncaught exception handler that makes at most one crash report per throwable, then
 * passes the throwable to the wrapped default handler when there is one. The report is made only
 * if some frame in the throwable's cause chain passes ContentListProvider.isReportable.
 * sendCrashReports reads stored report files, keeps the valid ones, sorts them and sends up to
 * five in one batch.
 */
package app.crash

import com.facebook.internal.e_2
import com.facebook.internal.instrument.InstrumentData
import fensatix.ContentListProvider
import fensatix.CrashReportFilter
import org.json.JSONArray
import java.io.File
import kotlin.math.min

class CrashHandler(
    private val defaultHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {
    companion object Statics {
        var instance: CrashHandler? = null

        /** Sends the stored valid crash reports, at most five at a time. */
        fun sendCrashReports() {
            // Nothing is read or sent while e_2.w() returns true.
            if (e_2.w()) {
                return
            }
            val dir: File? = ContentListProvider.reportsDir()
            // A missing directory gives an empty array, so sendReports still runs with an empty
            // batch.
            val files = dir?.listFiles(CrashReportFilter()) ?: emptyArray()
            val reports = files.map { InstrumentData.a_2.c(it) }
            val valid = reports.filter { it.a() }
            // Kind 0 puts reports with a null g first, then orders the rest by descending g.
            val sorted = valid.sortedWith(ReportComparator(0))
            val array = JSONArray()
            // With eight valid reports, only sorted[0] to sorted[4] go into the array, but the
            // callback receives all eight.
            for (i in 0 until min(sorted.size, 5)) {
                array.put(sorted[i])
            }
            ContentListProvider.sendReports("crash_reports", array, ReportUploadCallback(sorted))
        }
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        var it: Throwable? = e
        var s: Throwable? = null
        // Walk the cause chain until a reportable frame is found
        search@ while (it != null && it != s) {
            for (element in it.stackTrace) {
                if (ContentListProvider.isReportable(element)) {
                    // Both calls get the outer throwable e, not the cause whose frame matched, and
                    // the labeled break allows only one report.
                    com.facebook.internal.instrument.a_2.a(e)
                    InstrumentData.a_2.b(e, InstrumentData.Type.CrashReport).b()
                    break@search
                }
            }
            s = it
            it = it.cause
        }
        // The default handler runs whether or not a report was made.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e)
        }
    }
}
