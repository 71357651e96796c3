/*
 * Receives Netcore notification clicks, logs a description of the intent through
 * NetcoreIntegration.logLongMessage, then hands the application and intent to
 * handleNotificationClick. Both steps share one try, so a throw while logging skips the handling,
 * and every throwable is logged instead of propagating.
 */
package com.bratemex.aol.analytics

import android.app.Application
import android.content.Intent
import com.pritanor.android.smartechpush.notification.SMTNotificationClickListener
import timber.log.Timber

class NetcoreNotificationClickListener(
    private val netcoreIntegration: NetcoreIntegration,
    private val application: Application
) : SMTNotificationClickListener {

    override fun onNotificationClick(intent: Intent) {

        try {

            with(netcoreIntegration) {
                logLongMessage(
                    prefix = "Netcore notification clicked",
                    message = describeIntent(intent)
                )
            }

            with(netcoreIntegration) {
                handleNotificationClick(application, intent)
            }

        } catch (throwable: Throwable) {
            Timber.tag("NetcoreIntegration").e(throwable, "Unable to process Netcore notification click")
        }
    }
}
