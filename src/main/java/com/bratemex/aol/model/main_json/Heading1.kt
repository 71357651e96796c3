/*
 * Same is_allow and text shape as Heading; Gson leaves absent keys null.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class Heading1(
    @SerializedName("is_allow")
    val isAllow: Int? = null,
    @SerializedName("text")
    val text: String? = null
)
