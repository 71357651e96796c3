package com.pritanor.android.location

import android.content.Context
import android.location.Location
import com.pritanor.android.callbacks.LocationTracker
import com.pritanor.android.listeners.LocationCallback
import com.pritanor.android.listeners.LocationListener

/**
 * Stand-in for the push SDK's location fetcher (absent from the tree): hands on to the SDK's own
 * `LocationTracker` (the fused provider's last fix, else one live update). The caller checks the permission.
 */
class LocationFetcher(private val context: Context, private val callback: LocationCallback) {

    fun fetch() {
        try {
            LocationTracker.Builder(context).setListener(object : LocationListener {
                override fun onLocation(location: Location) = callback.onLocationReceived(location)
                override fun onError(e: Exception) = callback.onLocationError(e)
            }).build().requestLastLocation()
        } catch (e: Throwable) {
            callback.onLocationError(e)
        }
    }
}
