package com.bratemex.aol.model.subscriptionplan

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/** SMS package of a user. */
data class SmsUserPackageItem(
    @SerializedName("clientOrderId") val clientOrderId: String? = null,
    @SerializedName("clientPackageId") val clientPackageId: String? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("downloadExpiry") val downloadExpiry: Int? = null,
    @SerializedName("downloadLimit") val downloadLimit: Int? = null,
    @SerializedName("expiryDate") val expiryDate: String? = null,
    @SerializedName(value = "invoiceUrl", alternate = ["invoice_url", "invoice_link"])
    val invoiceUrl: String? = null,
    /** Payment mode. Varied wire names aliased. */
    @SerializedName(value = "paymentMode", alternate = ["payment_mode", "pgName"])
    val paymentMode: String? = null,
    /** Payment gateway used for purchase. May be null when the
     * server omits the key. Aliased across paymentgateway/gatewayName variants. */
    @SerializedName(value = "gateway", alternate = ["paymentgateway", "gatewayName"])
    val gateway: String? = null,
    @SerializedName("isSubscribed") val isSubscribed: Int? = null,
    @SerializedName(value = "orderId", alternate = ["order_id"])
    val orderId: String? = null,
    @SerializedName(value = "packageId", alternate = ["package_id"])
    val packageId: String? = null,
    @SerializedName(value = "subscriptionId", alternate = ["subscription_id"])
    val subscriptionId: String? = null,
    @SerializedName(value = "packageMode", alternate = ["package_mode"])
    val packageMode: String? = null,
    @SerializedName("planName") val planName: String? = null,
    @SerializedName("planType") val planType: String? = null,
    @SerializedName("price") val price: com.google.gson.JsonElement? = null,
    @SerializedName("recurring") val recurring: Int? = null,
    @SerializedName("remaining") val remaining: Int? = null,
    @SerializedName("renewalDate") val renewalDate: String? = null,
    @SerializedName("startDate") val startDate: String? = null,
)
