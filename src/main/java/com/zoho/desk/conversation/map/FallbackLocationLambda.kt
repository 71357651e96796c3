/*
 * After a 500 ms delay, selects the view model's stored location, or the constructor's location
 * when none is stored, so unlike DelayedLocationLambda a null selection cannot make it throw.
 */
package com.zoho.desk.conversation.map

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class FallbackLocationLambda(private val activity: ZDMapActivity, private val location: LatLng) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(500)
        activity.setSelectedLocation(activity.mapViewModel.value.selectedLocation ?: location)
    }
}
