/*
 * Gson-bound pair: an is_allow integer and a duration kept as a string.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class FreePreviewItem(
    @SerializedName("is_allow")
    val isAllow: Int? = null,
    @SerializedName("free_preview_duration")
    val freePreviewDuration: String? = null
)
