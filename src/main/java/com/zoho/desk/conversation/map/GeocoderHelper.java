package com.zoho.desk.conversation.map;

import android.location.Geocoder;

/**
 * Helper class for performing geocoding operations using a {@link android.location.Geocoder}.
 * This class provides a static method to convert geographical coordinates (latitude and longitude)
 * into a human-readable address using the specified geocoder.
 */
public final class GeocoderHelper {
    /**
     * Performs reverse geocoding, which means converting geographical coordinates (latitude and longitude) to a human-readable address.
     *
     * @param geocoder  the geocoder used for the lookup
     * @param latitude  the latitude to look up
     * @param longitude the longitude to look up
     * @param listener  receives at most one result
     */
    public static void reverseGeocode(Geocoder geocoder, double latitude, double longitude, AddressGeocodeListener listener) {
        // The 1 caps the result at a single address, which arrives through the listener rather
        // than as a return value. Geocoder rejects a latitude outside -90..90 or a longitude
        // outside -180..180.
        geocoder.getFromLocation(latitude, longitude, 1, listener);
    }
}
