/*
 * Gson maps is_allow to a nullable Int and text to a nullable String, so missing keys give null.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class ResendBtn(

    @field:SerializedName("is_allow")
    val isAllow: Int? = null,

    @field:SerializedName("text")
    val text: String? = null
)
