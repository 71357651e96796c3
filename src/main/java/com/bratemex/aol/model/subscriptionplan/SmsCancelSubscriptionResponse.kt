/*
 * Holds a JSON reply read through Gson, with a numeric code and several optional text fields, all
 * defaulting to null. Result stays a raw JsonElement, so any JSON shape is accepted there.
 */
package com.bratemex.aol.model.subscriptionplan

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class SmsCancelSubscriptionResponse(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("response")
    val response: String? = null,
    @SerializedName("error")
    val error: String? = null,
    @SerializedName("result")
    val result: JsonElement? = null
)
