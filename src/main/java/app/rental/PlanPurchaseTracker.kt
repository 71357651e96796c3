/*
 * Suspends for 100 ms, then logs a "purchase_start" analytics event built from a PlansItem. The
 * price and currency come from the domestic fields when the device country code is "IN" (any
 * letter case) and from the rest-of-world fields otherwise. A null item or missing fields give a
 * value of 0.0 and the currency string "null".
 */
package app.rental

import com.bratemex.aol.analytics.AnalyticsLogger
import com.bratemex.aol.model.main_json.PlansItem
import com.bratemex.aol.ui.dashboard.subscription.RentalFragment
import com.bratemex.aol.utils.AppUtils
import kotlinx.coroutines.delay

class PlanPurchaseTracker(
    private val fragment: RentalFragment,
    private val item: PlansItem?
) {
    /**
     * Must be called from a coroutine. The delay suspends without blocking the thread.
     */
    suspend fun track() {
        delay(100)

        AnalyticsLogger.trackEventSimpleDefaults(
            firebaseAnalytics = fragment.firebaseAnalytics,
            eventName = "purchase_start",
            packageId = item?.jsonMemberPackage?.id,
            contentName = item?.title,
            packageMode = item?.jsonMemberPackage?.packageMode,
            value = if (AppUtils.getCountryData(fragment.requireContext()).countryCode.equals("IN", ignoreCase = true)) {
                // A null item, package or price falls back to 0.0.
                item?.jsonMemberPackage?.price?.toDouble() ?: 0.0
            } else {
                item?.jsonMemberPackage?.rOWPrice?.toDouble() ?: 0.0
            },
            currency = if (AppUtils.getCountryData(fragment.requireContext()).countryCode.equals("IN", ignoreCase = true)) {
                // Kotlin's toString on a null receiver returns "null", so a missing currency is
                // sent as that text, not as null.
                item?.jsonMemberPackage?.currency.toString()
            } else {
                item?.jsonMemberPackage?.rOWCurrency.toString()
            },
            paymentMode = "razorpay",
            packageType = item?.jsonMemberPackage?.packageMode,
            packageDuration = item?.jsonMemberPackage?.packageMode
        )
    }
}
