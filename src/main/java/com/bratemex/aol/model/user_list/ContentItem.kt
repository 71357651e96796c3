/*
 * Gson model of one playlist entry; each field stays null when its key is absent.
 */
package com.bratemex.aol.model.user_list

import com.google.gson.annotations.SerializedName

data class ContentItem(
        @SerializedName("playlist_name")
    val playlistName: String? = null,
        @SerializedName("id")
    val id: String? = null,
        @SerializedName("thumbs")
    val thumbs: String? = null
)
