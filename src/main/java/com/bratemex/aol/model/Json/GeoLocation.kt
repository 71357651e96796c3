/*
 * Maps a JSON object with a logo, description, submit button and an integer popup_allow flag
 * through Gson.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

/**
 * Keys missing from the JSON leave their properties null.
 */
data class GeoLocation(

    @SerializedName("popup_allow")
    val popupAllow: Int? = null,

    @SerializedName("logo")
    val logo: Logo? = null,

    @SerializedName("description")
    val description: Description? = null,

    @SerializedName("submit_btn")
    val submitBtn: SubmitBtn? = null
)
