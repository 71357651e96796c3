/*
 * Handles a broadcast by queuing work on the SDK thread pool. When the SDK and panel are active,
 * that work wipes the stored registered geofences, and if geofencing is enabled and the location
 * permission allows it, it fetches a location. The location callback refreshes geofences through
 * GeofenceCallbacks and stores the coordinates as last known latitude and longitude strings.
 * Errors thrown inside the try blocks are logged and swallowed.
 */
package com.pritanor.android.geofence

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location
import com.pritanor.android.callbacks.GeofenceCallbacks
import com.pritanor.android.listeners.LocationCallback
import com.pritanor.android.location.LocationFetcher
import com.pritanor.android.appinfo.SdkInfoProvider
import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.network.SMTThreadPoolManager
import com.pritanor.android.preference.SMTPreferenceHelper
import com.pritanor.android.utility.SMTCommonUtility
import java.lang.ref.WeakReference

class SMTGeofenceBootReceiver : BroadcastReceiver() {

    private val TAG = SMTGeofenceBootReceiver::class.java.simpleName

    /**
     * A null context skips the work silently. Only submitting the runnable is inside this try, so
     * errors during handleBootCompleted are caught by its own try instead.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        SMTLogger.d(TAG, "Geofence - SMTGeofenceBootReceiver executing.")
        try {
            context?.let {
                SMTThreadPoolManager.getInstance().execute(BootCompletedRunnable(context, this@SMTGeofenceBootReceiver))
            }
        } catch (throwable: Throwable) {
            SMTLogger.printStackTrace(throwable)
        }
    }

    companion object {
        @JvmStatic
        fun handleBootCompleted(context: Context, receiver: SMTGeofenceBootReceiver) {
            try {
                if (SMTCommonUtility.checkPanelAndSDKActiveStatus(context).not()) {
                    SMTLogger.i(receiver.TAG, "SDK / Panel is not active")
                    return
                }

                // Clear the registered geofences
                SMTPreferenceHelper.getAppPreferenceInstance(context, null).setArray("Registered_GeoFences", ArrayList())

                // The geofences are cleared before this check, so the stored list is also left
                // empty after boot when geofencing is disabled.
                val isGeoFenceEnabled = SMTPreferenceHelper.getAppPreferenceInstance(context, null).getBoolean("isGeoFenceEnabled")
                if (isGeoFenceEnabled) {
                    // The permission is not checked when shouldCheckPermission is false. Otherwise
                    // fine location must be granted, or no fetch happens and no geofences are
                    // refreshed.
                    if (SMTCommonUtility.shouldCheckPermission().not()
                        || SMTCommonUtility.isPermissionGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)
                    ) {
                        // geoFenceEnabled is always true here, because this line is reached only
                        // inside that check.
                        val locationFetcher = LocationFetcher(context, GeofenceLocationCallback(context, isGeoFenceEnabled))
                        locationFetcher.fetch()
                    }
                }
            } catch (throwable: Throwable) {
                SMTLogger.printStackTrace(throwable)
            }
        }
    }

    private class GeofenceLocationCallback(
        private val context: Context,
        private val geoFenceEnabled: Boolean
    ) : LocationCallback {

        /**
         * The coordinates are stored as Double.toString text, so a latitude of 12.5 is saved as
         * "12.5".
         */
        override fun onLocationReceived(location: Location) {
            val sdkInfoHandler = SdkInfoProvider.getInstance(WeakReference(context))
            val deviceInfoHandler = GeofenceCallbacks.getInstance(WeakReference(context))
            deviceInfoHandler.refreshGeofences(geoFenceEnabled, sdkInfoHandler)
            // Store the last known location
            SMTPreferenceHelper.getAppPreferenceInstance(context, null).setString("last_known_latitude", location.latitude.toString())
            SMTPreferenceHelper.getAppPreferenceInstance(context, null).setString("last_known_longitude", location.longitude.toString())
        }

        /**
         * Fetch errors are only logged, and the stored geofence list stays cleared.
         */
        override fun onLocationError(throwable: Throwable) {
            SMTLogger.printStackTrace(throwable)
        }
    }
}
