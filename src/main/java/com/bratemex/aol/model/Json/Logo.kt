/*
 * Holds tv, web, android and ios strings and an integer is_allow value, nested in Language, Login
 * and Logout; missing keys stay null.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class Logo(
    @SerializedName("tv")
    val tv: String? = null,
    @SerializedName("web")
    val web: String? = null,
    @SerializedName("android")
    val android: String? = null,
    @SerializedName("is_allow")
    val isAllow: Int? = null,
    @SerializedName("ios")
    val ios: String? = null
)
