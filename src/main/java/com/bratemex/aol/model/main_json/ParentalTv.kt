/*
 * Gson maps the is_allow and text keys here; absent keys stay null.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class ParentalTv(
    @SerializedName("is_allow")
    val isAllow: Int? = null,
    @SerializedName("text")
    val text: String? = null
)
