/*
 * Gson fills is_allow and placeholder from JSON, leaving either null when absent.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class EmailField(
    @SerializedName("is_allow") val isAllow: Int? = null,
    @SerializedName("placeholder") val placeholder: String? = null
)
