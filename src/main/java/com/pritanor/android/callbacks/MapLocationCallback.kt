package com.pritanor.android.callbacks

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.zoho.desk.conversation.map.ZDMapActivity

/**
 * owner must be a LocationTracker for onFailure and a ZDMapActivity for onComplete, otherwise the
 * cast throws.
 */
class MapLocationCallback(val owner: Any) : OnFailureListener, OnCompleteListener<Location> {

    override fun onFailure(e: Exception) {
        LocationTracker.notifyError(owner as LocationTracker, e)
    }

    override fun onComplete(task: Task<Location>) {
        val context = owner as ZDMapActivity
        if (task.isSuccessful) {
            val location = task.result
            // Stored even when null, so a missing fix clears any earlier location.
            context.s0 = location
            if (location != null) {
                val map = context.j0
                if (map != null) {
                    val latitude = location.latitude
                    // s0 was set to the non-null location just above.
                    val longitude = context.s0!!.longitude
                    val target = LatLng(latitude, longitude)
                    map.f(rg.b_2.b(target, 15.0f))
                }
            }
        } else {
            // Without a fix the map falls back to q0 at the same 15.0 zoom.
            val map = context.j0
            if (map != null) {
                val update = rg.b_2.b(context.q0, 15.0f)
                map.f(update)
            }
            val currentMap = context.j0
            if (currentMap != null) {
                val mapElement = currentMap.e()
                if (mapElement != null) {
                    mapElement.a()
                }
            }
        }
    }
}
