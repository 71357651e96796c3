/*
 * Maps a footer JSON object holding text and an integer is_allow flag.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class FooterContent(
    @SerializedName("is_allow") val isAllow: Int? = null,
    @SerializedName("text") val text: String? = null
)
