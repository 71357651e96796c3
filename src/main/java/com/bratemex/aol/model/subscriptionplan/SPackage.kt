/*
 * Holds one subscription package read from or written to JSON through Gson, with each
 * @SerializedName key mapped onto a Kotlin property. Every property is nullable and defaults to
 * null, so a key absent from the JSON leaves that property null. Most values, including price,
 * currency and start and end dates, stay as raw strings. Only autoRenew and isSpecial are typed as
 * Int.
 */
package com.bratemex.aol.model.subscriptionplan

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor for this
 * class.
 */
data class SPackage(
    @SerializedName("end_date")
    val endDate: String? = null,
    @SerializedName("device_restriction")
    val deviceRestriction: String? = null,
    @SerializedName("package_mode")
    val packageMode: String? = null,
    @SerializedName("period")
    val period: String? = null,
    @SerializedName("ios_inapp_id")
    val iosInappId: String? = null,
    @SerializedName("google_inapp_id")
    val googleInappId: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("recommend")
    val recommend: String? = null,
    @SerializedName("package_id")
    val packageId: String? = null,
    @SerializedName("p_price")
    val pPrice: String? = null,
    @SerializedName("package_type")
    val packageType: String? = null,
    @SerializedName("period_interval")
    val periodInterval: String? = null,
    @SerializedName("country_code")
    val countryCode: String? = null,
    @SerializedName("autoRenew")
    val autoRenew: Int? = null,
    @SerializedName("is_special")
    val isSpecial: Int? = null,
    @SerializedName("p_currency")
    val pCurrency: String? = null,
    @SerializedName("cur_code")
    val curCode: String? = null,
    @SerializedName("razorpay_planid")
    val razorpayPlanid: String? = null,
    @SerializedName("p_name")
    val pName: String? = null,
    @SerializedName("start_date")
    val startDate: String? = null
)
