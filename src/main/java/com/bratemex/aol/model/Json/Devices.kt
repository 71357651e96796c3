/*
 * Gson reads a JSON object into this class, mapping each snake_case key to a camelCase property
 * typed by its own device class.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

/**
 * Every section defaults to null, so an absent key leaves its property null.
 */
data class Devices(
    @SerializedName("head") val head: Head? = null,
    @SerializedName("roku") val roku: Roku? = null,
    @SerializedName("android_tv") val androidTv: AndroidTv? = null,
    @SerializedName("mobile_and_tablet") val mobileAndTablet: MobileAndTablet? = null,
    @SerializedName("web_browser") val webBrowser: WebBrowser? = null,
    @SerializedName("media_player") val mediaPlayer: MediaPlayer? = null,
    @SerializedName("apple_tv") val appleTv: AppleTv? = null,
    @SerializedName("amazon_fire_tv") val amazonFireTv: AmazonFireTv? = null
)
