/*
 * Gson maps this to JSON keys playlist_id and items, carrying one playlist id with its ItemOrder
 * id-position pairs.
 */
package com.bratemex.aol.model.playlistUpdateOrder

import com.google.gson.annotations.SerializedName

data class UpdateOrderRequest(
    @SerializedName("playlist_id") val playlistId: Int,
    @SerializedName("items") val items: List<ItemOrder>
)
