/*
 * Holds one package entry that Gson reads from JSON. Each property is tied to its JSON key through
 * @SerializedName, so Kotlin names can differ from the keys, as appId does from AppID. An item
 * contains a nested device restriction object and a list of SmsPackagePlan entries, one for each
 * plan. Every field is nullable, so callers must handle keys that are absent.
 */
package com.bratemex.aol.model.subscriptionplan

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Keys missing
 * from the JSON leave their properties null. Dates, period and packageMode stay raw strings for
 * callers to interpret.
 */
data class SmsPackageItem(
    @SerializedName("AppID")
    val appId: Int? = null,
    @SerializedName("appleInappPlanId")
    val appleInappPlanId: String? = null,
    @SerializedName("clientPackageId")
    val clientPackageId: Int? = null,
    @SerializedName("countryCode")
    val countryCode: String? = null,
    @SerializedName("currencyCode")
    val currencyCode: String? = null,
    @SerializedName("autoRenew")
    val autoRenew: Int? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("deviceRestriction")
    val deviceRestriction: SmsDeviceRestriction? = null,
    @SerializedName("endDate")
    val endDate: String? = null,
    @SerializedName("googleInappPlanId")
    val googleInappPlanId: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("orderIndex")
    val orderIndex: Int? = null,
    @SerializedName("packageMode")
    val packageMode: String? = null,
    @SerializedName("packageName")
    val packageName: String? = null,
    @SerializedName("packageType")
    val packageType: Int? = null,
    @SerializedName("period")
    val period: String? = null,
    @SerializedName("periodInterval")
    val periodInterval: Int? = null,
    @SerializedName("price")
    val price: Int? = null,
    @SerializedName("plans")
    val plans: List<SmsPackagePlan>? = null,
    @SerializedName("razorpayPlanId")
    val razorpayPlanId: String? = null,
    @SerializedName("smsPackageId")
    val smsPackageId: String? = null,
    @SerializedName("startDate")
    val startDate: String? = null,
    @SerializedName("title")
    val title: String? = null
)
