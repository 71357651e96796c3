/*
 * Gson model pairing an is_allow Int with a text String, both nullable.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class ActivationCode(

    @field:SerializedName("is_allow")
    val isAllow: Int? = null,

    @field:SerializedName("text")
    val text: String? = null
)
