/*
 * Gson target for a popup: yes and no buttons, logo, description and a numeric "popup_allow"
 * value.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin/JVM also gets a no-argument constructor.
 */
data class ClearWatchlist(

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
