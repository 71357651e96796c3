/*
 * Gson model of one watchlist type with an optional title.
 */
package com.bratemex.aol.model.watchlist

import com.google.gson.annotations.SerializedName

data class TypeItem(
        @SerializedName("title")
    val title: String? = null
)
