/*
 * After a 500 ms delay, passes the view model's selectedLocation to setSelectedLocation; if that
 * location is still null, the !! throws NullPointerException.
 */
package com.zoho.desk.conversation.map

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedLocationLambda(private val activity: ZDMapActivity) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(500)
        activity.setSelectedLocation(activity.mapViewModel.value.selectedLocation!!)
    }
}
