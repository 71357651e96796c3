/*
 * Gson maps is_allow and text onto nullable properties, so a missing key leaves its value null.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class ResetBtn(

    @field:SerializedName("is_allow")
    val isAllow: Int? = null,

    @field:SerializedName("text")
    val text: String? = null
)
