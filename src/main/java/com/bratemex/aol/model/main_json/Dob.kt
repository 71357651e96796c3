/*
 * Gson maps this JSON object's heading, text, placeholder, is_allow and tv, web, android and ios
 * strings onto nullable properties.
 */
package com.bratemex.aol.model.main_json

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Dob(
    @SerializedName("is_allow")
    val isAllow: Int?=null,
    @SerializedName("text")
    val text: String?=null,
    @SerializedName("placeholder")
    val placeholder: String?=null,
    @SerializedName("heading")
    val heading: String?=null,
    @SerializedName("tv")
    val tv: String?=null,
    @SerializedName("web")
    val web: String?=null,
    @SerializedName("android")
    val android: String?=null,
    @SerializedName("ios")
    val ios: String?=null

)
