/*
 * Per-platform integer flags that Gson reads from the tv, web, android and ios keys.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class DeviceAllow(
    @SerializedName("tv")
    val tv: Int? = null,
    @SerializedName("web")
    val web: Int? = null,
    @SerializedName("android")
    val android: Int? = null,
    @SerializedName("ios")
    val ios: Int? = null
)
