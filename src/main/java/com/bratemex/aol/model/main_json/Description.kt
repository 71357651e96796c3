/*
 * Gson fills this heading, text and is_allow model from JSON keys.
 */
package com.bratemex.aol.model.main_json

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Missing keys remain null.
 */
@Keep
data class Description(
    @SerializedName("heading")
    val heading: String?=null,
    @SerializedName("is_allow")
    val isAllow: Int?=null,
    @SerializedName("text")
    val text: String?=null
)
