/*
 * Maps a JSON object from Gson into icon strings for Android, TV, web and iOS, each in visible and
 * invisible forms, plus an integer is_allow flag.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON leaves that property null.
 */
data class FieldIcon(
    @SerializedName("visible_android") val visibleAndroid: String? = null,
    @SerializedName("invisible_android") val invisibleAndroid: String? = null,
    @SerializedName("visible_tv") val visibleTv: String? = null,
    @SerializedName("invisible_web") val invisibleWeb: String? = null,
    @SerializedName("invisible_ios") val invisibleIos: String? = null,
    @SerializedName("is_allow") val isAllow: Int? = null,
    @SerializedName("visible_web") val visibleWeb: String? = null,
    @SerializedName("invisible_tv") val invisibleTv: String? = null,
    @SerializedName("visible_ios") val visibleIos: String? = null
)
