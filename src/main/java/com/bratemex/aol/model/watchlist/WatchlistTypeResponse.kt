/*
 * Gson envelope pairing a watchlist result with a nullable numeric code.
 */
package com.bratemex.aol.model.watchlist

import com.google.gson.annotations.SerializedName

data class WatchlistTypeResponse(
        @SerializedName("result")
    val result: Data? = null,
        @SerializedName("code")
    val code: Int? = null
)
