/*
 * Carries image and video strings plus an is_allow integer read by Gson.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class Head(

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("is_allow")
    val isAllow: Int? = null,

    @SerializedName("video")
    val video: String? = null
)
