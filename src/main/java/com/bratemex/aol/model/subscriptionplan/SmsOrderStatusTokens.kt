/*
 * Gson-mapped access and refresh token pair read from an order status result; both may be null.
 */
package com.bratemex.aol.model.subscriptionplan

import com.google.gson.annotations.SerializedName

data class SmsOrderStatusTokens(
    @SerializedName("accessToken")
    val accessToken: String? = null,
    @SerializedName("refreshToken")
    val refreshToken: String? = null
)
