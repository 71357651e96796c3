/*
 * Gson fills an is_allow integer and three strings, text, placeholder and heading; any key absent
 * from the JSON stays null.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class Gender(
    @SerializedName("is_allow")
    val isAllow: Int? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("placeholder")
    val placeholder: String? = null,
    @SerializedName("heading")
    val heading: String? = null
)
