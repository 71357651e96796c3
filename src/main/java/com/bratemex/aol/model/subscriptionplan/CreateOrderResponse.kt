/*
 * Holds the server's reply to an order-creation request as Gson parses it, covering order
 * identity, amounts, tax, coupon and gateway details. It also picks the key used to open a
 * Razorpay checkout. Gson fills each property from the JSON name in its @SerializedName.
 * razorpayCheckoutKey then searches the several places a key may arrive in, so it is only
 * meaningful after parsing has filled the object.
 */
package com.bratemex.aol.model.subscriptionplan

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so a key missing from the JSON stays null
 * instead of failing the parse. Because all parameters have defaults, Kotlin also emits a
 * no-argument constructor that Gson can use. The two Any? properties take whatever JSON shape
 * arrives, which Gson maps to maps, lists, strings, numbers or booleans. razorpayKey also accepts
 * the JSON names RazorKey and razorKey, while razorpay_key lands in the separate razorpayKeySnake.
 */
data class CreateOrderResponse(
    @SerializedName("paypal_token") val paypalToken: String? = null,
    @SerializedName("admin_ref_id") val adminRefId: String? = null,
    @SerializedName("circle_id") val circleId: Int? = null,
    @SerializedName("request_type") val requestType: String? = null,
    @SerializedName("discount_amount") val discountAmount: Int? = null,
    @SerializedName("channel") val channel: String? = null,
    @SerializedName("razorpay_creds") val razorpayCreds: RazorpayCreds? = null,
    @SerializedName(value = "razorpayKey", alternate = ["RazorKey", "razorKey"]) val razorpayKey: String? = null,
    @SerializedName("razorpay_key") val razorpayKeySnake: String? = null,
    @SerializedName("key") val key: String? = null,
    @SerializedName("PUBLISH_KEY") val publishKey: String? = null,
    @SerializedName("extended_amt") val extendedAmt: Int? = null,
    @SerializedName("region_type") val regionType: String? = null,
    @SerializedName("trans_id") val transId: String? = null,
    @SerializedName("rzrpy_trans_id") val rzrpyTransId: String? = null,
    @SerializedName("gateway_consent_id") val gatewayConsentId: String? = null,
    @SerializedName("order_status") val orderStatus: String? = null,
    @SerializedName("total") val total: Int? = null,
    @SerializedName("subscriber_id") val subscriberId: Int? = null,
    @SerializedName("coupon_id") val couponId: Int? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("amount") val amount: Int? = null,
    @SerializedName("gateway") val gateway: String? = null,
    @SerializedName("gatewayOrderId") val gatewayOrderId: String? = null,
    @SerializedName("gatewayPlanId") val gatewayPlanId: String? = null,
    @SerializedName("orderId") val orderId: String? = null,
    @SerializedName("orderToken") val orderToken: String? = null,
    @SerializedName("packageId") val packageId: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("totalcraditpackprice") val totalcraditpackprice: Int? = null,
    @SerializedName("circle_name") val circleName: String? = null,
    @SerializedName("app_id") val appId: Int? = null,
    @SerializedName("order_type") val orderType: String? = null,
    @SerializedName("checksuminfo") val checksuminfo: Any? = null,
    @SerializedName("payment_gateway_response") val paymentGatewayResponse: Any? = null,
    @SerializedName("device_id") val deviceId: String? = null,
    @SerializedName("role_type") val roleType: String? = null,
    @SerializedName("payment_status") val paymentStatus: String? = null,
    @SerializedName("gateway_type") val gatewayType: Int? = null,
    @SerializedName("tax") val tax: Int? = null,
    @SerializedName("discount_type") val discountType: String? = null,
    @SerializedName("access_token") val accessToken: String? = null,
    @SerializedName("gateway_ref_id") val gatewayRefId: String? = null,
    @SerializedName("order_date") val orderDate: String? = null,
    @SerializedName("consent_url") val consentUrl: String? = null,
    @SerializedName("pg_name") val pgName: String? = null,
    @SerializedName("sub_total") val subTotal: Int? = null,
    @SerializedName("ncf_amt") val ncfAmt: Int? = null,
    @SerializedName("currency_id") val currencyId: Int? = null
) {
    /** First non-null key of the direct key fields, then the creds' production, publish and staging keys; else "". */
    fun razorpayCheckoutKey(): String {
        // The elvis operator only skips null, so the first source that is present wins even when
        // it holds an empty string. For example, suppose razorpayKey and razorpayKeySnake are
        // absent, key is "k1" and the creds hold a production key: the result is "k1". With every
        // source null, the caller still gets a non-null "".
        return razorpayKey ?: razorpayKeySnake ?: key ?: publishKey
            ?: razorpayCreds?.aPPKEYPRODUCTION
            ?: razorpayCreds?.pUBLISHKEY
            ?: razorpayCreds?.aPPKEYSTAGING
            ?: ""
    }
}
