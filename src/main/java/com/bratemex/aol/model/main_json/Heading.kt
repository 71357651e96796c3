/*
 * Same two-field shape as HdVideoDownload: a nullable is_allow integer and a text string.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class Heading(
    @SerializedName("is_allow")
    val isAllow: Int? = null,
    @SerializedName("text")
    val text: String? = null
)
