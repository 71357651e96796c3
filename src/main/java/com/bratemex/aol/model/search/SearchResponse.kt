/*
 * Top-level search reply: a numeric code plus an optional Result payload.
 */
package com.bratemex.aol.model.search

import com.google.gson.annotations.SerializedName

data class SearchResponse(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("result")
    val result: Result? = null
)
