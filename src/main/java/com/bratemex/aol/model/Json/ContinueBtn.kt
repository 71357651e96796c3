/*
 * Gson model that pairs an Int isAllow value with button text.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class ContinueBtn (
    @SerializedName("is_allow" ) val isAllow : Int?    = null,
    @SerializedName("text"     ) val text    : String? = null
)
