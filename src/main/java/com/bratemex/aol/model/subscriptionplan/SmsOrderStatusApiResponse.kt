/*
 * Raw reply of the SMS order-status call. The result is a JsonElement, so any JSON shape parses,
 * and the message may arrive in any of three fields.
 */
package com.bratemex.aol.model.subscriptionplan

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class SmsOrderStatusApiResponse(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("result")
    val result: JsonElement? = null,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("error")
    val error: String? = null,
    @SerializedName("message")
    val message: String? = null
)
