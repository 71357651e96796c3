package com.bratemex.aol.model.subscriptionplan

import com.google.gson.annotations.SerializedName

/**
 * The decrypted answer of the SMS order service: its result holds the created order.
 */
data class SmsCreateOrderDecryptedResponse(
    @SerializedName("result")
    val result: CreateOrderResponse? = null
)
