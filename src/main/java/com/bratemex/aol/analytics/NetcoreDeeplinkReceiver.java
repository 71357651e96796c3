/*
 * Receives a broadcast, logs a description of its intent, then hands the intent and the
 * application context to NetcoreIntegration.handleNotificationClick; a null context or a null
 * application context ends the call without logging anything.
 */
package com.bratemex.aol.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import timber.log.Timber;

public final class NetcoreDeeplinkReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            if (context == null) {
                return;
            }

            Context applicationContext = context.getApplicationContext();
            if (applicationContext == null) {
                return;
            }

            NetcoreIntegration.INSTANCE.logLongMessage(
                    "Netcore deeplink broadcast received",
                    NetcoreIntegration.INSTANCE.describeIntent(intent)
            );
            NetcoreIntegration.INSTANCE.handleNotificationClick(applicationContext, intent);
        } catch (Throwable throwable) {
            // Catching Throwable keeps any failure inside onReceive; tag must be set before e
            // because Timber applies it to the next log call only.
            Timber.Forest forest = Timber.Forest;
            forest.tag("NetcoreIntegration");
            forest.e(throwable, "Unable to process Netcore deeplink broadcast");
        }
    }
}
