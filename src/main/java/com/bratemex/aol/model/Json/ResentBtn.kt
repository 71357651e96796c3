/*
 * Gson fills an is_allow integer and a text string from JSON, and each stays null if its key is
 * absent.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class ResentBtn(

    @field:SerializedName("is_allow")
    val isAllow: Int? = null,

    @field:SerializedName("text")
    val text: String? = null
)
