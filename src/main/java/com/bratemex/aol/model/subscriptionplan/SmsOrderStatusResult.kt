package com.bratemex.aol.model.subscriptionplan

import com.google.gson.annotations.SerializedName

data class SmsOrderStatusResult(
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("paymentDetails")
    val paymentDetails: SmsPaymentDetails? = null,
    @SerializedName("tokens")
    val tokens: SmsOrderStatusTokens? = null
) {
    /**
     * planType repeats packageTitle and orderId repeats txnId, so each pair always matches.
     * Without paymentDetails, every field but msg is null. Tokens are not carried over.
     */
    fun toCompleteOrderResponse(): CompleteOrderResponse {
        return CompleteOrderResponse(
            msg = msg,
            packageMode = paymentDetails?.packageMode,
            packageTitle = paymentDetails?.packageTitle,
            planType = paymentDetails?.packageTitle,
            txnId = paymentDetails?.txnId,
            orderId = paymentDetails?.txnId,
            startDate = paymentDetails?.start,
            endDate = paymentDetails?.end
        )
    }
}
