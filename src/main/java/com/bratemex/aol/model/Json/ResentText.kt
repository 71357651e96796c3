/*
 * Gson holds an is_allow integer and a text string; both properties default to null for missing
 * keys.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class ResentText(

    @field:SerializedName("is_allow")
    val isAllow: Int? = null,

    @field:SerializedName("text")
    val text: String? = null
)
