/*
 * Suspends for 100 ms, then logs a "purchase_start" analytics event from an IfAllowedResponse's
 * result. The package id comes from the fragment rather than the response. A null response or
 * result gives a value of 0.0 and the currency string "null".
 */
package app.rental

import com.bratemex.aol.analytics.AnalyticsLogger
import com.bratemex.aol.model.ifallowed.IfAllowedResponse
import com.bratemex.aol.ui.dashboard.subscription.RentalFragment
import kotlinx.coroutines.delay

class ResponsePurchaseTracker(
    private val fragment: RentalFragment,
    private val response: IfAllowedResponse?
) {
    /**
     * Must run in a coroutine. The 100 ms delay suspends the coroutine without blocking the
     * thread.
     */
    suspend fun track() {
        delay(100)
        AnalyticsLogger.trackEventSimpleDefaults(
            firebaseAnalytics = fragment.firebaseAnalytics,
            eventName = "purchase_start",
            packageId = fragment.packageId,
            contentName = response?.result?.packageName,
            packageMode = response?.result?.packageMode,
            value = response?.result?.price?.toDouble() ?: 0.0,
            currency = response?.result?.currency.toString(),
            paymentMode = "razorpay",
            packageType = response?.result?.packageType,
            packageDuration = response?.result?.packageMode
        )
    }
}
