/*
 * Pairs an integer is_allow flag with a text label, both nullable.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class AgeBtn(
    @SerializedName("is_allow")
    val isAllow: Int? = null,
    @SerializedName("text")
    val text: String? = null
)
