/*
 * Passes a place chosen in the Places autocomplete widget to the activity as the selected
 * location; a place whose latLng is null changes nothing.
 */
package com.zoho.desk.conversation.map

import com.google.android.gms.common.api.Status
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener

internal class PlaceSelectionHandler(private val activity: ZDMapActivity) :
    PlaceSelectionListener {
    override fun onPlaceSelected(place: Place) {
        place.latLng?.let {
            activity.setSelectedLocation(it)
        }
    }

    override fun onError(status: Status) {

    }
}
