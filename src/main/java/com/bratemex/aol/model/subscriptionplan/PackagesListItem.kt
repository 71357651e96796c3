/*
 * Holds one subscription package record as Gson reads it from JSON, with each field mapped to its
 * wire key by SerializedName. Nothing is parsed or checked here: dates, prices, discounts, taxes
 * and most flags stay as the raw strings the payload carries, and callers must convert them.
 */
package com.bratemex.aol.model.subscriptionplan

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also gives the class a no-argument
 * constructor; Gson can then build it and leave any absent key null instead of failing. The
 * package id, payment mode, gateway, order id and invoice URL fields also take their alternate
 * names when reading, so payloads that spell these keys differently still fill the same property.
 * If one JSON object holds more than one of these spellings, Gson keeps whichever comes last.
 * Serializing always writes the primary name.
 */
data class PackagesListItem(
    @SerializedName("end_date") val endDate: String? = null,
    @SerializedName("cancelled_at") val cancelledAt: String? = null,
    @SerializedName("package_modes") val packageModes: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("region_type") val regionType: Int? = null,
    @SerializedName("trans_id") val transId: String? = null,

    @SerializedName(value = "package_id", alternate = ["packageId"])
    val packageId: String? = null,

    @SerializedName(value = "payment_mode", alternate = ["paymentMode", "pgName"])
    val paymentMode: String? = null,

    @SerializedName(value = "gateway", alternate = ["paymentgateway", "gatewayName"])
    val gateway: String? = null,

    @SerializedName("base_pkg_id") val basePkgId: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("package_type") val packageType: String? = null,
    @SerializedName("pg_ref_id") val pgRefId: String? = null,
    @SerializedName("discounted_price") val discountedPrice: String? = null,
    @SerializedName("subscription_id") val subscriptionId: String? = null,
    @SerializedName("recurring") val recurring: Int? = null,
    @SerializedName("remaining") val remaining: Int? = null,
    @SerializedName("is_special") val isSpecial: Int? = null,
    @SerializedName("tax_value") val taxValue: String? = null,
    @SerializedName("price") val price: String? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("start_date") val startDate: String? = null,
    @SerializedName("package_mode") val packageMode: String? = null,
    @SerializedName("restriction_type") val restrictionType: String? = null,
    @SerializedName("period") val period: String? = null,
    @SerializedName("have_discount") val haveDiscount: String? = null,
    @SerializedName("discount_val") val discountVal: String? = null,
    @SerializedName("gateway_type") val gatewayType: Int? = null,
    @SerializedName("local_user") val localUser: String? = null,
    @SerializedName("subscription_start") val subscriptionStart: String? = null,
    @SerializedName("discount_type") val discountType: String? = null,
    @SerializedName("period_interval") val periodInterval: String? = null,
    @SerializedName("country_code") val countryCode: List<String>? = null,
    @SerializedName("device_restriction") val deviceRestriction: String? = null,
    @SerializedName("download_limit") val downloadLimit: String? = null,
    @SerializedName("state_code") val stateCode: String? = null,

    @SerializedName(value = "order_id", alternate = ["orderId"])
    val orderId: String? = null,

    @SerializedName("subscription_end") val subscriptionEnd: String? = null,

    @SerializedName(value = "invoice_url", alternate = ["invoiceUrl", "invoice_link"])
    val invoiceUrl: String? = null,

    @SerializedName("is_cancelled") val isCancelled: String? = null,
    @SerializedName("status") val status: String? = null
)
