/*
 * Gson model pairing a heading string with an is_allow integer; absent JSON keys stay null.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class Settings(
        @SerializedName("heading")
        val heading: String? = null,
        @SerializedName("is_allow")
        val isAllow: Int? = null
)
