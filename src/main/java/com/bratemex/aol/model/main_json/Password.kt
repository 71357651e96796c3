/*
 * Gson fills this block from JSON, mapping each snake_case key to a camelCase property; every
 * field is nullable with a null default, so missing keys stay null.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

/**
 * Visible and invisible values come per platform (android, tv, web, ios) as unparsed strings.
 */
data class Password(
    @SerializedName("is_allow")
    val isAllow: Int? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("placeholder")
    val placeholder: String? = null,
    @SerializedName("visible_android")
    val visibleAndroid: String? = null,
    @SerializedName("invisible_android")
    val invisibleAndroid: String? = null,
    @SerializedName("visible_tv")
    val visibleTv: String? = null,
    @SerializedName("invisible_web")
    val invisibleWeb: String? = null,
    @SerializedName("invisible_ios")
    val invisibleIos: String? = null,
    @SerializedName("visible_web")
    val visibleWeb: String? = null,
    @SerializedName("invisible_tv")
    val invisibleTv: String? = null,
    @SerializedName("visible_ios")
    val visibleIos: String? = null
)
