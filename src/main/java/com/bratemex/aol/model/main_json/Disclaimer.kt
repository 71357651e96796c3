/*
 * Gson maps the is_allow and text keys of a JSON object here.
 */
package com.bratemex.aol.model.main_json

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Disclaimer(
    @SerializedName("is_allow")
    val isAllow: Int?=null,
    @SerializedName("text")
    val text: String?=null
)
