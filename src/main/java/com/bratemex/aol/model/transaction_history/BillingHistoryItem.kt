/*
 * Gson model of one billing history entry. Fields with an alternate name accept either a
 * snake_case key or a second, differently spelled key, so one class reads both payload styles. The
 * rest bind to a single key only. Every value, including prices, dates and flags such as
 * auto_renew and is_cancelled, is kept as a nullable String.
 */
package com.bratemex.aol.model.transaction_history

import com.google.gson.annotations.SerializedName

/**
 * For example, a "pgName" key fills paymentMode and an "invoiceUrl" key fills invoiceLink. If one
 * object holds both end_date and endDate, Gson keeps whichever it reads last. A camelCase key such
 * as transactionId matches no field, so Gson skips it.
 */
data class BillingHistoryItem(

    // ---------- END DATE ----------
    @SerializedName(
        value = "end_date",
        alternate = ["endDate"]
    )
    val endDate: String? = null,

    // ---------- PACKAGE MODE ----------
    @SerializedName(
        value = "package_mode",
        alternate = ["packageMode"]
    )
    val packageMode: String? = null,

    @SerializedName("transaction_id")
    val transactionId: String? = null,

    @SerializedName( value = "payment_mode", alternate = ["pgName"]
    )
    val paymentMode: String? = null,

    // ---------- PACKAGE ID ----------
    @SerializedName(
        value = "package_id",
        alternate = ["packageId"]
    )
    val packageId: String? = null,

    // ---------- PACKAGE TITLE ----------
    @SerializedName(
        value = "package_title",
        alternate = ["packageName"]
    )
    val packageTitle: String? = null,

    @SerializedName("pg_ref_id")
    val pgRefId: String? = null,

    @SerializedName("discounted_price")
    val discountedPrice: String? = null,

    @SerializedName("auto_renew")
    val autoRenew: String? = null,

    @SerializedName("price")
    val price: String? = null,

    @SerializedName("currency")
    val currency: String? = null,

    @SerializedName(
        value = "order_id",
        alternate = ["orderId"]
    )
    val orderId: String? = null,

    @SerializedName("is_cancelled")
    val isCancelled: String? = null,

    // ---------- INVOICE ----------
    @SerializedName(
        value = "invoice_link",
        alternate = ["invoiceUrl"]
    )
    val invoiceLink: String? = null,

    // ---------- START DATE ----------
    @SerializedName(
        value = "start_date",
        alternate = ["startDate"]
    )
    val startDate: String? = null,

    @SerializedName("status")
    val status: String? = null
)
