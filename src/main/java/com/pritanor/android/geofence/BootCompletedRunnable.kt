/*
 * Defers SMTGeofenceBootReceiver.handleBootCompleted for the captured context and receiver until a
 * thread pool runs it.
 */
package com.pritanor.android.geofence

import android.content.Context

internal class BootCompletedRunnable(
    private val context: Context,
    private val receiver: SMTGeofenceBootReceiver
) : Runnable {

    override fun run() {
        SMTGeofenceBootReceiver.handleBootCompleted(context, receiver)
    }
}
