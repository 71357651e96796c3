/*
 * Holds one JSON object, read with Gson, that carries an offer's title, text, popup logo and three
 * button slots, plus the integer fields isAllow, display and days. Each slot's settings are spread
 * over parallel fields that share the prefix button1, button2 or button3, and the type holds no
 * logic of its own.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key that is missing or null in the JSON
 * leaves its property null, and callers must null-check each read. The JSON key comes from
 * SerializedName, not the Kotlin name. isAllow and display are Ints, so callers compare them as
 * numbers, not as Booleans.
 */
data class Subscribed(
    @SerializedName("button1_recommend")
    val button1Recommend: Int? = null,
    @SerializedName("button1_discount")
    val button1Discount: Int? = null,
    @SerializedName("popup_logo")
    val popupLogo: PopupLogo? = null,
    @SerializedName("button2_coupon_code")
    val button2CouponCode: String? = null,
    @SerializedName("button1_coupon_code")
    val button1CouponCode: String? = null,
    @SerializedName("button3_package_id")
    val button3PackageId: Int? = null,
    @SerializedName("offer_title")
    val offerTitle: String? = null,
    @SerializedName("button1_label")
    val button1Label: Int? = null,
    @SerializedName("button2_package_id")
    val button2PackageId: Int? = null,
    @SerializedName("button3_currency")
    val button3Currency: String? = null,
    @SerializedName("button2_label")
    val button2Label: Int? = null,
    @SerializedName("button1_currency")
    val button1Currency: String? = null,
    @SerializedName("is_allow")
    val isAllow: Int? = null,
    @SerializedName("button3_coupon_code")
    val button3CouponCode: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("button1")
    val button1: Int? = null,
    @SerializedName("button2_recommend")
    val button2Recommend: Int? = null,
    @SerializedName("button2_validity")
    val button2Validity: String? = null,
    @SerializedName("button1_package_id")
    val button1PackageId: Int? = null,
    @SerializedName("button2_currency")
    val button2Currency: String? = null,
    @SerializedName("button2")
    val button2: Int? = null,
    @SerializedName("button3")
    val button3: Int? = null,
    @SerializedName("display")
    val display: Int? = null,
    @SerializedName("button3_validity")
    val button3Validity: String? = null,
    @SerializedName("button3_discount")
    val button3Discount: Int? = null,
    @SerializedName("button2_discount")
    val button2Discount: Int? = null,
    @SerializedName("button3_recommend")
    val button3Recommend: Int? = null,
    @SerializedName("button1_validity")
    val button1Validity: String? = null,
    @SerializedName("days")
    val days: Int? = null,
    @SerializedName("button3_label")
    val button3Label: Int? = null
)
