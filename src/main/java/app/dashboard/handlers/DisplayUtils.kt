/*
 * Formats dates for display and reports errors. A snackbar is shown only for ApiException, while
 * every exception is logged.
 */
package app.dashboard.handlers

import android.view.View
import com.google.android.material.snackbar.Snackbar
import errors.ApiException
import logging.AppLog
import java.util.Date

object DisplayUtils {

    fun formatDate(dt: Date): String {
        val input: f20.a_2 = f20.a_2(dt)
        val fmt: org.joda.time.format.b_2? = org.joda.time.format.a_2.c()

        // g_2.E is used when a_2.c() returns null, and a null text yields an empty string.
        val text = if (fmt == null) org.joda.time.format.g_2.E.b(input) else fmt.b(input)
        return text ?: ""
    }

    fun showError(exception: Exception, anchor: View) {
        when (exception) {
            is ApiException -> {
                Snackbar.a(anchor, 0, exception.getErrorMessage(anchor.context)).show()
            }
        }
        AppLog.logger.log(exception)
    }
}
