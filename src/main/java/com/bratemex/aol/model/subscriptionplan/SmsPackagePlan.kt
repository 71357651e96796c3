/*
 * Holds one plan of a package, naming its gateway, plan id, type, currency and price.
 */
package com.bratemex.aol.model.subscriptionplan

import com.google.gson.annotations.SerializedName

/**
 * Gson builds one of these for each element of the plans array in SmsPackageItem, and absent keys
 * stay null.
 */
data class SmsPackagePlan(
    @SerializedName("currencyName")
    val currencyName: String? = null,
    @SerializedName("gatewayName")
    val gatewayName: String? = null,
    @SerializedName("planId")
    val planId: String? = null,
    @SerializedName("planType")
    val planType: String? = null,
    @SerializedName("price")
    val price: Int? = null
)
