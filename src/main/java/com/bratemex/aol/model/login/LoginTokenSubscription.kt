/*
 * Holds subscription details that Gson fills from a JSON object, putting each key named in
 * @SerializedName into a nullable property. Every property defaults to null, so a key missing from
 * the JSON leaves its property null.
 */
package com.bratemex.aol.model.login

import com.google.gson.annotations.SerializedName

/**
 * deviceRestriction is read from either the deviceRestriction key or the device_restriction key.
 * Flags such as isSubscribed and recurring are kept as Int, while dates and price stay as unparsed
 * strings.
 */
data class LoginTokenSubscription(
    @SerializedName("isSubscribed")val isSubscribed: Int? = null,
    @SerializedName("planType") val planType: String? = null,
    @SerializedName("packageId") val packageId: String? = null,
    @SerializedName("clientPackageId") val clientPackageId: String? = null,
    @SerializedName("clientOrderId") val clientOrderId: String? = null,
    @SerializedName("recurring") val recurring: Int? = null,
    @SerializedName("renewalDate") val renewalDate: String? = null,
    @SerializedName("expiryDate") val expiryDate: String? = null,
    @SerializedName("startDate") val startDate: String? = null,
    @SerializedName("invoiceUrl") val invoiceUrl: String? = null,
    @SerializedName("planName") val planName: String? = null,
    @SerializedName("orderId") val orderId: String? = null,
    @SerializedName("price") val price: String? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("downloadExpiry") val downloadExpiry: Int? = null,
    @SerializedName("packageMode") val packageMode: String? = null,
    @SerializedName(value = "deviceRestriction", alternate = ["device_restriction"]) val deviceRestriction: String? = null
)
