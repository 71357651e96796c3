/*
 * Holds a logo string and the popup_allow and is_allow integers that Gson reads from JSON.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class HeaderLogo(

    @SerializedName("popup_allow")
    val popupAllow: Int? = null,

    @SerializedName("logo")
    val logo: String? = null,

    @SerializedName("is_allow")
    val isAllow: Int? = null
)
