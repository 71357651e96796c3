/*
 * Gson model for a language entry; keys map through SerializedName, and missing keys leave the
 * nullable properties null.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class Language(
    @SerializedName("is_allow")
    val isAllow: Int? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("url")
    val url: String? = null
)
