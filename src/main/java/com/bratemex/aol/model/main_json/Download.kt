/*
 * Gson reads an is_allow integer and a text string; absent keys stay null.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class Download(
    @SerializedName("is_allow")
    val isAllow: Int? = null,
    @SerializedName("text")
    val text: String? = null
)
