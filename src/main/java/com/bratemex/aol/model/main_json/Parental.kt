/*
 * Holds a parental setting from the main JSON: an isAllow number and its text, both null when
 * absent.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class Parental(
    @SerializedName("is_allow")
    val isAllow: Int? = null,
    @SerializedName("text")
    val text: String? = null
)
