/*
 * Gson reads flavor and type strings plus an is_allow integer from one JSON object; absent keys
 * stay null.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class DownloadContentItem(
    @SerializedName("flavor")
    val flavor: String? = null,
    @SerializedName("is_allow")
    val isAllow: Int? = null,
    @SerializedName("type")
    val type: String? = null
)
