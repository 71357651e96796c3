/*
 * Holds background image, logo and text strings mapped from JSON keys, and all three may be null.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class AboutUs(
    @SerializedName("background_image")
    val backgroundImage: String? = null,
    @SerializedName("logo")
    val logo: String? = null,
    @SerializedName("text")
    val text: String? = null
)
