package com.pritanor.android.appinfo

import android.content.Context
import android.location.Location
import com.pritanor.android.callbacks.LocationTracker
import com.pritanor.android.listeners.LocationListener

/**
 * Stand-in for the push SDK's device-location holder (absent from the tree): the last fix that the
 * SDK's own `LocationTracker` reported.
 */
class LocationInfo(private val context: Context) {

    var location: Location? = null

    companion object {
        @JvmStatic fun delayedRequestLocation(info: LocationInfo) {
            LocationTracker.Builder(info.context).setListener(object : LocationListener {
                override fun onLocation(location: Location) { info.location = location }
                override fun onError(e: Exception) {}
            }).build().requestLastLocation()
        }
    }
}
