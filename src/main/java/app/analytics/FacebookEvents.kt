/*
 * Sends checkout, purchase and payment-failure events to Facebook App Events through one shared
 * AppEventsLogger, which callers must assign to logger before any event can be sent. Each method
 * first checks that logger is set and otherwise returns without doing anything. It then copies its
 * arguments into a Bundle, using standard AppEventsConstants keys plus the custom "fb_value" and
 * "fb_discounted_value" keys, writes the bundle to Logcat at error level and passes it to the
 * logger.
 */
package app.analytics

import android.os.Bundle
import android.util.Log

import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger

import java.math.BigDecimal
import java.util.Currency

object FacebookEvents {
    /**
     * Events fired before this is assigned are dropped, not queued, because every method returns
     * early while it is uninitialised.
     */
    lateinit var logger: AppEventsLogger

    fun logInitiatedCheckout(
        productId: String,
        currency: String,
        price: Double,
        localPrice: String,
        content_type:String
    ) {
        if (!::logger.isInitialized) return
        val bundle = Bundle()
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, content_type)
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID,productId)
        bundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY,currency)
        // The same price is stored here, under "fb_value" and as the event's valueToSum argument
        // to logEvent.
        bundle.putDouble(AppEventsConstants.EVENT_PARAM_VALUE_TO_SUM, price)
       bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE,content_type)
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID,productId)
        bundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY,currency)
        bundle.putDouble("fb_value", price)
        // Here localPrice is a String, while logPurchase and logPaymentFailed put a Double under
        // this same key.
        bundle.putString("fb_discounted_value", localPrice)
        Log.e("FbEvents","logInitiatedCheckout: "+bundle)
        logger.logEvent(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, price, bundle)
    }

    fun logPurchase(
        productId: String?, productTitle: String?, edition: String, orderId: String,
        currency: String,
        price: Double,
        userId: Int?,
        localPrice: Double
    ) {
        if (!::logger.isInitialized) return
        val bundle = Bundle()
        // A null product id or title is sent as an empty string, so the key is always present.
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, productId ?: "")
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, edition)
        bundle.putString("fb_content_name", productTitle ?: "")
        bundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency)
        bundle.putDouble("fb_value", price)
        bundle.putDouble("fb_discounted_value", localPrice)
        bundle.putString("transaction_id", orderId)
        if (userId != null) bundle.putInt("fb_user_id", userId) //attach user id
        Log.e("FbEvents","logPurchase: "+bundle)
        // BigDecimal(Double) keeps the exact binary value, so a price of 9.99 becomes
        // 9.9900000000000002131628..., not 9.99.
        val decimalPriceVal = BigDecimal(price)
        // Currency.getInstance throws IllegalArgumentException for a code that is not ISO 4217, so
        // a bad currency aborts the purchase event after it has been logged to Logcat.
        val currency1 = Currency.getInstance(currency)
        logger.logPurchase(decimalPriceVal, currency1, bundle)
    }

    fun logPaymentFailed(
        productName: String, content_id: String?, content_type: String, failedReason: String, fb_user_id: String, cancelledTime: String,
        currency :String, value:Double, localPrice: Double
    ) {
        //event Name: fb_mobile_payment_failed -> failed value
        if (!::logger.isInitialized) return
        val bundle = Bundle()
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, content_type)
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, content_id?:"")
        bundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency)
        bundle.putDouble("fb_value", value)
        bundle.putDouble("fb_discounted_value", localPrice)
        bundle.putString("plan_name", productName)
        bundle.putString("transaction_id", failedReason)
        bundle.putString("fb_user_id", fb_user_id)
        bundle.putString("cancel_time", cancelledTime)
        Log.e("FbEvents", "logPaymentFailed: $bundle ")
        // A custom event name is used here, and value is passed as the event's valueToSum.
        logger.logEvent("fb_mobile_payment_failed", value, bundle)
    }
}
