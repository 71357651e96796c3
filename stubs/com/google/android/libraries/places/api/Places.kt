// Stands in for Google's Places SDK entry point (not served by the registry here): the map
// screen's place search looks addresses up with the platform's Geocoder instead, so there is no
// key or client to hold.
package com.google.android.libraries.places.api

import android.content.Context

object Places {
    @JvmStatic
    fun initialize(context: Context, apiKey: String) {}

    @JvmStatic
    fun createClient(context: Context) {}
}
