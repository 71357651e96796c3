/*
 * Holds one page of content results parsed from JSON by Gson, with each property bound to its
 * annotated key.
 */
package com.bratemex.aol.model.result

import com.google.gson.annotations.SerializedName
import com.bratemex.aol.model.content.Content

/**
 * Both totalCount and total_count keys are kept, one as an Int and one as a String, so either
 * spelling in a payload is captured.
 */
data class ResultData(
    @SerializedName("content")
    val content: List<Content>?=null,
    @SerializedName("feature")
    val feature: List<Any>?,
    @SerializedName("offset")
    val offset: Int?,
    @SerializedName("totalCount")
    val totalCount: Int?,
    @SerializedName("total_count")
    val total_Count: String?,
    @SerializedName("version")
    val version: String?
)
