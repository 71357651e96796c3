/*
 * Gson target for a button's "is_allow" number and "text" label, where missing keys stay null.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class CleardeviceBtn(

    @SerializedName("is_allow")
    val isAllow: Int? = null,

    @SerializedName("text")
    val text: String? = null
)
