/*
 * Gson target for a popup: yes and no buttons, logo, description and a numeric "popup_allow"
 * value.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

/**
 * Same keys as ClearWatchlist, and any key missing from the JSON stays null.
 */
data class ClearContinueWatching(

    @SerializedName("no_btn")
    val noBtn: NoBtn? = null,

    @SerializedName("popup_allow")
    val popupAllow: Int? = null,

    @SerializedName("yes_btn")
    val yesBtn: YesBtn? = null,

    @SerializedName("logo")
    val logo: Logo? = null,

    @SerializedName("description")
    val description: Description? = null
)
