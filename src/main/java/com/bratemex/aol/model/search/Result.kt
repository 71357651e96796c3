/*
 * Models the result object of a search response, deserialized by Gson.
 */
package com.bratemex.aol.model.search

import com.google.gson.annotations.SerializedName
import com.bratemex.aol.model.content.Content

/**
 * Every property is nullable with a null default, so a key absent from the JSON leaves its
 * property null.
 */
data class Result(
    @SerializedName("offset")
    val offset: Int? = null,
    @SerializedName("totalCount")
    val totalCount: Int? = null,
    @SerializedName("totalRecord")
    val totalRecord: Int? = null,
    @SerializedName("version")
    val version: String? = null,
    @SerializedName("content")
    val content: List<Content>? = null
)
