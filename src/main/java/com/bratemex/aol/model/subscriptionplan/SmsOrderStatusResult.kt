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
     * packageName repeats packageTitle; the transaction id is the gateway reference (and the
     * order id when it is numeric). Without paymentDetails, every field is null. Tokens are not
     * carried over.
     */
    fun toCompleteOrderResponse(): CompleteOrderResponse {
        return CompleteOrderResponse(
            packageMode = paymentDetails?.packageMode,
            packageTitle = paymentDetails?.packageTitle,
            packageName = paymentDetails?.packageTitle,
            pgRefId = paymentDetails?.txnId,
            orderId = paymentDetails?.txnId?.toIntOrNull(),
            subscriptionDate = paymentDetails?.start,
            subscriptionEnd = paymentDetails?.end
        )
    }
}
