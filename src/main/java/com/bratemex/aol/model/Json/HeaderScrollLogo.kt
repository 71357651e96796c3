/*
 * Maps a JSON object with a shared logo, separate android_logo and ios_logo strings, and two
 * integer flags.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

/**
 * All five properties are nullable and default to null.
 */
data class HeaderScrollLogo(

    @SerializedName("ios_logo")
    val iosLogo: String? = null,

    @SerializedName("popup_allow")
    val popupAllow: Int? = null,

    @SerializedName("logo")
    val logo: String? = null,

    @SerializedName("is_allow")
    val isAllow: Int? = null,

    @SerializedName("android_logo")
    val androidLogo: String? = null
)
