/*
 * Gson reads an is_allow integer and an untyped values list, turning JSON numbers in it into
 * Double.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class Dropdown(
    @SerializedName("values")
    val values: List<Any>? = null,
    @SerializedName("is_allow")
    val isAllow: Int? = null
)
