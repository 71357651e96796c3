/*
 * Gson reads an is_allow integer and a text string here; either one stays null when its key is
 * absent.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class RegisterBtn(

    @field:SerializedName("is_allow")
    val isAllow: Int? = null,

    @field:SerializedName("text")
    val text: String? = null
)
