/*
 * Pairs an item id with a position, serialized by Gson as id and position.
 */
package com.bratemex.aol.model.playlistUpdateOrder

import com.google.gson.annotations.SerializedName

data class ItemOrder(
    @SerializedName("id") val id: Int,
    @SerializedName("position") val position: Int
)
