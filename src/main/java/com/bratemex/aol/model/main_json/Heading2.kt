/*
 * Identical in shape to Heading and Heading1, differing only in type name.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class Heading2(
    @SerializedName("is_allow")
    val isAllow: Int? = null,
    @SerializedName("text")
    val text: String? = null
)
