/*
 * Analytics reply where the JSON key success fills result, which stays false when that key is
 * missing.
 */
package com.bratemex.aol.model.analytics

import com.google.gson.annotations.SerializedName

data class AnalyticsResponse(
    @SerializedName("success")
    val result: Boolean? = false,
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("error")
    val error: String? = null,
)
