/*
 * Gson-mapped pair of an is_allow integer and a text string, each null if absent.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class FaqFooter(

    @SerializedName("is_allow")
    val isAllow: Int? = null,

    @SerializedName("text")
    val text: String? = null
)
