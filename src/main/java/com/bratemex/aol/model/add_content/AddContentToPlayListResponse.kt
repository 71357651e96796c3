/*
 * Reply to adding content to a playlist, carrying the added content.
 */
package com.bratemex.aol.model.add_content

import com.google.gson.annotations.SerializedName

data class AddContentToPlayListResponse(
    @SerializedName("content")
    val content: Content? = null
)
