/*
 * Gson reads one nullable Int per platform key, tv, web, android and ios, from JSON.
 */
package com.bratemex.aol.model.main_json

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Absent keys give null.
 */
@Keep
data class DeviceAllow(
    @SerializedName("tv")
    val tv: Int?=null,
    @SerializedName("web")
    val web: Int?=null,
    @SerializedName("android")
    val android: Int?=null,
    @SerializedName("ios")
    val ios: Int?=null
)
