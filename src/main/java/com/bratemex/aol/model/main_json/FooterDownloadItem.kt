/*
 * Gson-mapped link and logo strings plus an is_allow integer; absent keys leave the null defaults.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class FooterDownloadItem(

    @SerializedName("link")
    val link: String? = null,

    @SerializedName("logo")
    val logo: String? = null,

    @SerializedName("is_allow")
    val isAllow: Int? = null
)
