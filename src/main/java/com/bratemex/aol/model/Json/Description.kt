/*
 * Text block reused by the popup models; Gson fills text, text2 and placeholder from same-named
 * keys.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class Description(
    @SerializedName("is_allow")
    val isAllow: Int? = null,
    @SerializedName("placeholder")
    val placeholder: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("text2")
    val text2: String? = null
)
