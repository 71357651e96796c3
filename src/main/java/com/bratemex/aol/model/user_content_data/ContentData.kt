/*
 * Gson fills this with one content item's view and like counts, plus favorite and liked flags sent
 * as integers; absent keys stay null.
 */
package com.bratemex.aol.model.user_content_data

import com.google.gson.annotations.SerializedName

data class ContentData(
    @SerializedName("is_favorite") val isFavorite: Int? = null,
    @SerializedName("content_id") val contentId: Int? = null,
    @SerializedName("total_views") val totalViews: Int? = null,
    @SerializedName("total_likes") val totalLikes: Int? = null,
    @SerializedName("is_liked") val isLiked: Int? = null,
)
