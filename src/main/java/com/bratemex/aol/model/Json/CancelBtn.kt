/*
 * Gson target for a button object's "is_allow" number and "text" label.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class CancelBtn(

    @SerializedName("is_allow")
    val isAllow: Int? = null,

    @SerializedName("text")
    val text: String? = null
)
