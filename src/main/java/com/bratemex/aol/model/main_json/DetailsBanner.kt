/*
 * Gson maps a JSON object of per-platform strings (tv, web, android, ios) plus link, category and
 * content_id onto nullable properties.
 */
package com.bratemex.aol.model.main_json

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * device_allow nests a DeviceAllow object; is_allow is read as an Int.
 */
@Keep
data class DetailsBanner(
    @SerializedName("tv")
    val tv: String?=null,
    @SerializedName("content_id")
    val contentId: String?=null,
    @SerializedName("web")
    val web: String?=null,
    @SerializedName("android")
    val android: String?=null,
    @SerializedName("link")
    val link: String?=null,
    @SerializedName("is_allow")
    val isAllow: Int?=null,
    @SerializedName("device_allow")
    val deviceAllow: DeviceAllow?=null,
    @SerializedName("category")
    val category: String?=null,
    @SerializedName("ios")
    val ios: String?=null
)
