/*
 * Gson-mapped holder for the Razorpay order id nested in a status request.
 */
package com.bratemex.aol.model.subscriptionplan

import com.google.gson.annotations.SerializedName

data class SmsOrderStatusRazorpay(
    @SerializedName("razorpayOrderId")
    val razorpayOrderId: String? = null
)
