/*
 * Gson maps a JSON object onto this class by the SerializedName keys: web, iOS, Android and TV
 * strings, each with visible and invisible variants, plus placeholders and an is_allow integer.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a missing key leaves null instead of
 * failing, and Kotlin gives the class a no-argument constructor.
 */
data class EmailLogin(

    @SerializedName("tv")
    val tv: String? = null,

    @SerializedName("invisible_web")
    val invisibleWeb: String? = null,

    @SerializedName("password_placeholder")
    val passwordPlaceholder: String? = null,

    @SerializedName("invisible_ios")
    val invisibleIos: String? = null,

    @SerializedName("android")
    val android: String? = null,

    @SerializedName("visible_web")
    val visibleWeb: String? = null,

    @SerializedName("invisible_tv")
    val invisibleTv: String? = null,

    @SerializedName("ios")
    val ios: String? = null,

    @SerializedName("visible_ios")
    val visibleIos: String? = null,

    @SerializedName("visible_android")
    val visibleAndroid: String? = null,

    @SerializedName("invisible_android")
    val invisibleAndroid: String? = null,

    @SerializedName("visible_tv")
    val visibleTv: String? = null,

    @SerializedName("web")
    val web: String? = null,

    @SerializedName("tvplaceholder")
    val tvplaceholder: String? = null,

    @SerializedName("is_allow")
    val isAllow: Int? = null,

    @SerializedName("placeholder")
    val placeholder: String? = null
)
