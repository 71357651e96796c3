/*
 * Gson wraps the content block from "Content_Data" and the season block from "Season_Data"; either
 * may be null.
 */
package com.bratemex.aol.model.user_content_data

import com.google.gson.annotations.SerializedName

data class UserContentDataResponse(
    @SerializedName("Content_Data") val contentData: ContentData? = null,
    @SerializedName("Season_Data") val seasonData: SeasonData? = null,
)
