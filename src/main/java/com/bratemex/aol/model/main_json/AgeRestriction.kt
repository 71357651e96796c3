/*
 * Gson model reading is_allow as Int and text as String, both nullable.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class AgeRestriction(

    @field:SerializedName("is_allow")
    val isAllow: Int? = null,

    @field:SerializedName("text")
    val text: String? = null
)
