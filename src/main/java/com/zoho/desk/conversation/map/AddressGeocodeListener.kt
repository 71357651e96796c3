/*
 * Writes the first address line of the first geocoding match into the activity's address view; an
 * empty result list changes nothing.
 */
package com.zoho.desk.conversation.map

import android.location.Address
import android.location.Geocoder

class AddressGeocodeListener(private val st: ZDMapActivity) : Geocoder.GeocodeListener {
    override fun onGeocode(addresses: MutableList<Address>) {
        if (addresses.isNotEmpty()) {
            val address =addresses[0].getAddressLine(0)
            st.addressText?.text = address
        }
    }
}
