/*
 * Gson reads an is_allow integer, text and placeholder strings, and separate strings under the tv,
 * web, android, ios and tvplaceholder keys.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so callers must handle absent keys.
 */
data class Email(
    @SerializedName("is_allow")
    val isAllow: Int? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("placeholder")
    val placeholder: String? = null,
    @SerializedName("tv")
    val tv: String? = null,
    @SerializedName("web")
    val web: String? = null,
    @SerializedName("android")
    val android: String? = null,
    @SerializedName("tvplaceholder")
    val tvplaceholder: String? = null,
    @SerializedName("ios")
    val ios: String? = null
)
