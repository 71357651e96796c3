package com.pritanor.android.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import com.pritanor.android.listeners.LocationCallback

/**
 * Stand-in for the push SDK's location fetcher (absent from the tree): the freshest last known fix
 * of the device's location providers, or an error when none has one. The caller checks the permission.
 */
class LocationFetcher(private val context: Context, private val callback: LocationCallback) {

    @SuppressLint("MissingPermission")
    fun fetch() {
        try {
            val manager = context.getSystemService(LocationManager::class.java)
            val location = manager.getProviders(true).mapNotNull(manager::getLastKnownLocation).maxByOrNull { it.time }
            if (location != null) callback.onLocationReceived(location) else callback.onLocationError(IllegalStateException("No known location"))
        } catch (e: Throwable) {
            callback.onLocationError(e)
        }
    }
}
