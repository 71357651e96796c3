/*
 * Gson maps a button's is_allow and text JSON keys onto these nullable properties.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class NoBtn(
    @SerializedName("is_allow")
    val isAllow: Int? = null,
    @SerializedName("text")
    val text: String? = null
)
