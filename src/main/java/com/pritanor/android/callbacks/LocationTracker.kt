/*
 * Fetches one device location through the fused location provider and hands it to a
 * LocationListener. Callers build a tracker through Builder, then call requestLastLocation. A
 * cached fix goes straight to the listener; otherwise live updates start, and the shared
 * locationCallback delivers the first result and then removes itself. Errors reach the listener
 * through onError or notifyError, or are only logged.
 */
package com.pritanor.android.callbacks

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.pritanor.android.listeners.LocationListener
import com.pritanor.android.logger.SMTLogger

class LocationTracker(builder: Builder) {

    private var listener: LocationListener? = null
    private var minDistance: Float = 500f
    private var interval: Long = 60000
    private var fastestInterval: Long = 30000L
    private lateinit var context: Context
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationRequest: LocationRequest
    private val locationCallback: LocationCallback
    private var maxWaitTime: Long = 5*60*1000L

    private val tag = "h"

    init {
        // The request is built from the field defaults (60000 ms interval, 500 m distance). The
        // builder's values are copied only in the block below, so they never reach
        // locationRequest.
        val requestBuilder = LocationRequest.Builder(100, interval)
        try {
            // A rejected distance leaves the request builder's default distance in place.
            requestBuilder.setMinUpdateDistanceMeters(minDistance)
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
        locationRequest = requestBuilder.build()
        // If any step here throws, the remaining steps are skipped and the error is logged. A
        // failure before fusedLocationClient is set leaves it uninitialised, so later calls that
        // read it throw UninitializedPropertyAccessException.
        try {
            context = builder.getContext()
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
            minDistance = builder.getMinDistance()
            interval = builder.getInterval()
            fastestInterval = builder.getFastestInterval()
            listener = builder.getListener()
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }

        // From each batch this callback delivers only the newest location and then removes itself,
        // so onLocation runs once per requestLocationUpdates call. An empty batch keeps updates
        // running.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                val lastLocation = locationResult.locations.lastOrNull()
                lastLocation?.let { location ->
                    listener?.onLocation(location)
                    stopLocationUpdates()
                }
            }
        }
    }

    /**
     * Only the listener can be set here. Context comes from the constructor, and minDistance 0,
     * interval 5000 ms and fastestInterval 10000 ms are fixed defaults that are copied into the
     * tracker.
     */
    class Builder(private val context: Context) {
        private var minDistance: Float = 0f
        private var interval: Long = 5*1000L
        private val fastestInterval: Long = 10000L
        private val maxWaitTime: Long = 5*5000L
        private var listener: LocationListener? = null
        fun getContext(): Context = context

        fun getMinDistance(): Float = minDistance

        fun getInterval(): Long = interval

        fun getFastestInterval(): Long = fastestInterval

        fun getListener(): LocationListener? = listener

        fun setListener(listner: LocationListener): Builder {
            this.listener = listner
            return this
        }

        fun build(): LocationTracker {
            return LocationTracker(this)
        }
    }

    /**
     * Relies on init having set fusedLocationClient. Task failures reach onError only when a
     * listener is set.
     */
    fun requestLastLocation() {
        // Attempts to get the last known location from the Fused Location Provider.
        fusedLocationClient.lastLocation
            .addOnSuccessListener(SuccessHandler { result: Any? ->
                val location = result as Location?
                if (location != null && listener != null) {
                    listener!!.onLocation(location)
                } else {
                    // Requests location updates if no last location is available or listener is not set.
                    requestLocationUpdates()
                }
            })
            .addOnFailureListener({ e: Exception ->
                listener?.onError(e)
            })
    }

    /**
     * Removes the shared locationCallback; the callback also calls this after its first delivered
     * fix.
     */
    fun stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates() {
        // Without location permission the provider throws SecurityException, which is logged here,
        // so the listener gets neither a location nor onError. Results arrive on the main thread.
        try {
            fusedLocationClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            )
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }

    companion object {
        /**
         * Lets MapLocationCallback reach the private listener, and does nothing when none is set.
         */
        fun notifyError(tracker: LocationTracker, e: Exception) {
            tracker.listener?.onError(e)
        }

        /** Hands a success result of the fused provider to the callback that [SuccessHandler] holds. */
        @JvmStatic
        fun dispatch(result: Any?, callback: Function1<Any?, *>) {
            callback(result)
        }
    }
}
