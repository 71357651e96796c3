package com.bratemex.aol.model.favourites

import com.google.gson.annotations.SerializedName
import com.bratemex.aol.model.content.Content

/**
 * One page of the user's watchlist: its items, the offset of the next page and the total.
 */
data class FavouritesResponse(
    @SerializedName("content")
    val content: List<Content>? = null,
    @SerializedName("offset")
    val offset: Int? = null,
    @SerializedName("totalCount")
    val totalCount: Int? = null
)
