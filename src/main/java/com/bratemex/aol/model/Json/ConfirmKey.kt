/*
 * Gson target for a key's "is_allow" number and "text" label, both null when absent.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class ConfirmKey(

    @SerializedName("is_allow")
    val isAllow: Int? = null,

    @SerializedName("text")
    val text: String? = null
)
