/*
 * Handles the outcomes of Play services location tasks for two kinds of owner. Failures go to a
 * LocationTracker's listener, and completions move the camera of a ZDMapActivity's Google Map.
 */
package com.pritanor.android.callbacks

import android.location.Location
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.zoho.desk.conversation.map.ZDMapActivity

/**
 * owner is cast separately in each callback. An instance used as a failure listener needs a
 * LocationTracker, and one used as a completion listener needs a ZDMapActivity; any other owner
 * makes the cast throw ClassCastException.
 */
class MapLocationCallback(val owner: Any) : OnFailureListener, OnCompleteListener<Location> {

    override fun onFailure(e: Exception) {
        LocationTracker.notifyError(owner as LocationTracker, e)
    }

    override fun onComplete(task: Task<Location>) {
        val context = owner as ZDMapActivity
        if (task.isSuccessful) {
            val location = task.result
            // The result is stored even when it is null. A successful task without a fix leaves
            // the camera where it is.
            context.lastLocation = location
            if (location != null) {
                val map = context.googleMap
                if (map != null) {
                    val latitude = location.latitude
                    // lastLocation was set to the non-null location just above.
                    val longitude = context.lastLocation!!.longitude
                    val target = LatLng(latitude, longitude)
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(target, 15.0f))
                }
            }
        } else {
            // Without a fix the map falls back to defaultLatLng at the same 15.0 zoom.
            val map = context.googleMap
            if (map != null) {
                val update = CameraUpdateFactory.newLatLngZoom(context.defaultLatLng, 15.0f)
                map.moveCamera(update)
            }
            // The my-location button is turned off only when the task fails; a successful task
            // leaves it as it was.
            val currentMap = context.googleMap
            if (currentMap != null) {
                currentMap.uiSettings.isMyLocationButtonEnabled = false
            }
        }
    }
}
