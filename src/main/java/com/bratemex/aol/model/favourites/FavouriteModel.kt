package com.bratemex.aol.model.favourites

/**
 * One favourites request: the watchlist URL, the content type asked for, and who asks.
 */
data class FavouriteModel(
    val url: String?,
    val cType: String?,
    val token: String,
    val userId: String?
)
