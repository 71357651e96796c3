package com.bratemex.aol.model.subscriptionplan

import com.google.gson.annotations.SerializedName

/**
 * A coupon check for one package, with where and on what the buyer is.
 */
data class SmsCouponValidateRequest(
    @SerializedName("packageId") val packageId: String,
    @SerializedName("couponCode") val couponCode: String,
    @SerializedName("countryCode") val countryCode: String,
    @SerializedName("state") val state: String,
    @SerializedName("city") val city: String,
    @SerializedName("profileId") val profileId: String,
    @SerializedName("latitude") val latitude: String,
    @SerializedName("longitude") val longitude: String,
    @SerializedName("model") val model: String
)
