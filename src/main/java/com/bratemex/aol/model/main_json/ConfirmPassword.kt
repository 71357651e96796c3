/*
 * Maps the is_allow, text and placeholder JSON keys through Gson, and any absent key stays null.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class ConfirmPassword(
    @SerializedName("is_allow")
    val isAllow: Int? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("placeholder")
    val placeholder: String? = null
)
