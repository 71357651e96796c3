/*
 * Both calls reach AnalyticsLogger.trackEventSimple with a user id; only logEvent also logs to
 * Firebase, and only when it is given an instance.
 */
package com.bratemex.aol.analytics

import android.os.Bundle
import com.bratemex.aol.model.login.SignInUserResponse
import com.google.firebase.analytics.FirebaseAnalytics

/** The coupon step's analytics calls, sent through AnalyticsLogger's common event path. */
object AnalyticsHelper {
    /**
     * The coupon step's call: each value given goes with the event under its own snake_case name.
     */
    fun logEvent(
        firebaseAnalytics: FirebaseAnalytics?,
        eventName: String,
        planName: Any? = null,
        planType: Any? = null,
        dateTime: Any? = null,
        couponAmount: Any? = null,
        couponCode: Any? = null,
        userId: Any? = null,
        transactionId: Any? = null,
        orderTime: Any? = null,
        value: Any? = null,
        currency: Any? = null,
        appliedCouponCode: Any? = null,
        paymentType: Any? = null,
        paymentStatus: Any? = null,
        packageEndDate: Any? = null,
        packageType: Any? = null,
        packageMode: Any? = null,
        discountedPrice: Any? = null,
        planStartDate: Any? = null
    ) {
        // A linked map keeps the parameters in the order listed, and filterValues drops each one
        // left null, e.g. couponCode "SAVE10" and value 99 alone give {coupon_code=SAVE10,
        // value=99}.
        val params = linkedMapOf<String, Any?>(
            "plan_name" to planName, "plan_type" to planType, "date_time" to dateTime,
            "coupon_amount" to couponAmount, "coupon_code" to couponCode, "user_id" to userId,
            "transaction_id" to transactionId, "order_time" to orderTime, "value" to value,
            "currency" to currency, "applied_coupon_code" to appliedCouponCode, "payment_type" to paymentType,
            "payment_status" to paymentStatus, "package_end_date" to packageEndDate, "package_type" to packageType,
            "package_mode" to packageMode, "discounted_price" to discountedPrice, "plan_start_date" to planStartDate
        ).filterValues { it != null }
        // Every value goes to Firebase as its toString text, so 99 arrives as "99"; with no
        // instance this step is skipped and the logger still gets the event.
        firebaseAnalytics?.logEvent(eventName, Bundle().apply {
            params.forEach { (key, value) -> putString(key, value.toString()) }
        })
        // The user id is also passed on its own, as text, or as null when not given; it stays in
        // params as well.
        AnalyticsLogger.trackEventSimple(eventName, params, params["user_id"]?.toString())
    }

    /** A purchase: the plan bought, from which screen, for the signed-in user. */
    fun trackSubscription(user: SignInUserResponse?, planName: String?, screenName: String?) {
        // This map is not filtered, so a null plan or screen name is passed on as a null value.
        AnalyticsLogger.trackEventSimple("subscription", mapOf("plan_name" to planName, "screen_name" to screenName), user?.id?.toString())
    }
}
