package com.bratemex.aol.model.subscriptionplan

import com.google.gson.annotations.SerializedName

/** SMS plan purchase payment snapshot. */
data class SmsPaymentDetails(
    @SerializedName("coin") val coin: Int? = null,
    @SerializedName("end") val end: String? = null,
    @SerializedName("orderId") val orderId: String? = null,
    @SerializedName("packageId") val packageId: String? = null,
    @SerializedName("packageMode") val packageMode: String? = null,
    @SerializedName("packageTitle") val packageTitle: String? = null,
    @SerializedName("start") val start: String? = null,
    @SerializedName("txnId") val txnId: String? = null,
)
