/*
 * Small Gson model that pairs an is_allow integer with an optional text string.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class EnterKey(
    @SerializedName("is_allow")
    val isAllow: Int? = null,
    @SerializedName("text")
    val text: String? = null
)
