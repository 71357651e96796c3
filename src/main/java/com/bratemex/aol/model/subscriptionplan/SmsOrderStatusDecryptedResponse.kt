package com.bratemex.aol.model.subscriptionplan

import com.google.gson.annotations.SerializedName

/**
 * The decrypted answer of the SMS order-status service: its result holds the payment's outcome.
 */
data class SmsOrderStatusDecryptedResponse(
    @SerializedName("result")
    val result: SmsOrderStatusResult? = null
)
