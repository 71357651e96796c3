/*
 * Same shape as NoBtn: Gson fills isAllow and text from the is_allow and text keys.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class OkBtn(
    @SerializedName("is_allow")
    val isAllow: Int? = null,
    @SerializedName("text")
    val text: String? = null
)
