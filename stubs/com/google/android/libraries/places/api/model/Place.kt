// Stands in for the Places SDK's place (not served by the registry here): a found place's name
// and coordinates, the two fields the map screen asks for.
package com.google.android.libraries.places.api.model

import com.google.android.gms.maps.model.LatLng

class Place(val name: String?, val latLng: LatLng?) {
    enum class Field { LAT_LNG, NAME }
}
