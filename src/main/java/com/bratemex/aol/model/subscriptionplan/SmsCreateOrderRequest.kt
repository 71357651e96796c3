package com.bratemex.aol.model.subscriptionplan

import com.google.gson.annotations.SerializedName

/**
 * A new order for one package through one payment gateway.
 */
data class SmsCreateOrderRequest(
    @SerializedName("packageId") val packageId: String,
    @SerializedName("gateway") val gateway: String,
    @SerializedName("couponCode") val couponCode: String,
    @SerializedName("countryCode") val countryCode: String,
    @SerializedName("state") val state: String,
    @SerializedName("city") val city: String,
    @SerializedName("profileId") val profileId: String,
    @SerializedName("latitude") val latitude: String,
    @SerializedName("longitude") val longitude: String,
    @SerializedName("autoRenew") val autoRenew: String,
    @SerializedName("model") val model: String,
    @SerializedName("imeiVal") val imeiVal: String
)
