package com.bratemex.aol.model.subscriptionplan

import com.google.gson.annotations.SerializedName

/**
 * The decrypted answer of the SMS coupon service: its result holds the coupon's verdict.
 */
data class SmsCouponValidateDecryptedResponse(
    @SerializedName("result")
    val result: ResponseCouponCode? = null
)
