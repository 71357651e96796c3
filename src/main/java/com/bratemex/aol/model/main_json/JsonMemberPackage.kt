/*
 * Gson maps a heading string and an is_allow integer here; both fields default to null.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class JsonMemberPackage(
    @SerializedName("heading")
    val heading: String? = null,
    @SerializedName("is_allow")
    val isAllow: Int? = null
)
