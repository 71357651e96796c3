/*
 * Gson model of a playlist response whose content list may be null.
 */
package com.bratemex.aol.model.user_list

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class UserPlayListResponse(
        @SerializedName("content")
    val content: ArrayList<ContentItem>? = null
)
