/*
 * Gson model holding one string per platform key plus an integer is_allow value; absent keys
 * default to null.
 */
package com.bratemex.aol.model.main_json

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
