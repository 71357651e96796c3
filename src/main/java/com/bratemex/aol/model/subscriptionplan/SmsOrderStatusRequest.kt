/*
 * Gson-mapped body for an order status check, carrying order token, order id, gateway and an
 * optional nested Razorpay block; every field defaults to null.
 */
package com.bratemex.aol.model.subscriptionplan

import com.google.gson.annotations.SerializedName

data class SmsOrderStatusRequest(
    @SerializedName("orderToken")
    val orderToken: String? = null,
    @SerializedName("orderId")
    val orderId: String? = null,
    @SerializedName("gateway")
    val gateway: String? = null,
    @SerializedName("razorpay")
    val razorpay: SmsOrderStatusRazorpay? = null
)
