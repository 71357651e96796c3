/*
 * Holds the details of a completed subscription order as Gson reads them from JSON. Each property
 * takes its value from the snake_case key in its annotation, so renaming a Kotlin property does
 * not change the JSON it maps to, but changing an annotation string does. No methods act on the
 * data; callers read the properties after deserialization.
 */
package com.bratemex.aol.model.subscriptionplan

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so Kotlin also generates a no-argument
 * constructor, and a JSON key that is absent or null leaves its property null. Callers must
 * therefore null-check each value before use. Types differ across similar amounts: price, taxAmt
 * and additionalCostPerUnit are Int, while discountedPrice and the overage costs are String. A
 * fractional number such as 12.5 under "price" makes Gson fail, while "12.5" under
 * "discounted_price" parses as text. Data-class equality compares every property.
 */
data class CompleteOrderResponse(

    @field:SerializedName("additional_cost_per_unit")
    val additionalCostPerUnit: Int? = null,

    @field:SerializedName("app_id")
    val appId: Int? = null,

    @field:SerializedName("autorenew")
    val autorenew: Int? = null,

    @field:SerializedName("bandwidth")
    val bandwidth: String? = null,

    @field:SerializedName("channel")
    val channel: String? = null,

    @field:SerializedName("circle_id")
    val circleId: Int? = null,

    @field:SerializedName("content_overage_cost")
    val contentOverageCost: String? = null,

    @field:SerializedName("created")
    val created: String? = null,

    @field:SerializedName("currency")
    val currency: String? = null,

    @field:SerializedName("currency_id")
    val currencyId: Int? = null,

    @field:SerializedName("discounted_price")
    val discountedPrice: String? = null,

    @field:SerializedName("gateway_subscription_id")
    val gatewaySubscriptionId: String? = null,

    @field:SerializedName("gateway_type")
    val gatewayType: Int? = null,

    @field:SerializedName("hd_overage_cost")
    val hdOverageCost: String? = null,

    @field:SerializedName("local_user")
    val localUser: String? = null,

    @field:SerializedName("msisdn")
    val msisdn: String? = null,

    @field:SerializedName("order_id")
    val orderId: Int? = null,

    @field:SerializedName("output_video_limit")
    val outputVideoLimit: Int? = null,

    @field:SerializedName("package_id")
    val packageId: Int? = null,

    @field:SerializedName("package_mode")
    val packageMode: String? = null,

    @field:SerializedName("package_name")
    val packageName: String? = null,

    @field:SerializedName("package_title")
    val packageTitle: String? = null,

    @field:SerializedName("package_type")
    val packageType: Int? = null,

    @field:SerializedName("period")
    val period: String? = null,

    @field:SerializedName("period_interval")
    val periodInterval: Int? = null,

    @field:SerializedName("pg_name")
    val pgName: String? = null,

    @field:SerializedName("pg_ref_id")
    val pgRefId: String? = null,

    @field:SerializedName("price")
    val price: Int? = null,

    @field:SerializedName("purchase_token")
    val purchaseToken: String? = null,

    @field:SerializedName("receipt_data")
    val receiptData: String? = null,

    @field:SerializedName("region_type")
    val regionType: String? = null,

    @field:SerializedName("renewal_date")
    val renewalDate: String? = null,

    @field:SerializedName("sd_overage_cost")
    val sdOverageCost: String? = null,

    @field:SerializedName("state_code")
    val stateCode: String? = null,

    @field:SerializedName("status")
    val status: String? = null,

    @field:SerializedName("storage")
    val storage: String? = null,

    @field:SerializedName("storage_overage_cost")
    val storageOverageCost: String? = null,

    @field:SerializedName("subscription_date")
    val subscriptionDate: String? = null,

    @field:SerializedName("subscription_end")
    val subscriptionEnd: String? = null,

    @field:SerializedName("subscription_id")
    val subscriptionId: Int? = null,

    @field:SerializedName("tax_amt")
    val taxAmt: Int? = null
)
