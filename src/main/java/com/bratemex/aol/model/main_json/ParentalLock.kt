/*
 * Gson maps these JSON keys onto nullable properties; any key absent from the payload leaves its
 * property null.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class ParentalLock(
    @SerializedName("is_allow")
    val isAllow: Int? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("url")
    val url: String? = null
)
