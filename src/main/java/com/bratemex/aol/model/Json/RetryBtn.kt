/*
 * Gson reads an is_allow integer and a text string here, and both default to null when absent.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class RetryBtn(

    @field:SerializedName("is_allow")
    val isAllow: Int? = null,

    @field:SerializedName("text")
    val text: String? = null
)
