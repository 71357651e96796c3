/*
 * Turns payment-return parameters into up to four status lookups and reports one outcome to
 * whatever view the coupon view model currently holds. poll reads the ids from the map and calls
 * fetch on the IO dispatcher on each attempt. It stops as soon as a success, a failure or an
 * unexpected code arrives. A pending code or a thrown error leads to a 20-second wait and another
 * attempt, and once attempts run out a pending message is shown. Cancellation is logged and
 * rethrown so the caller's coroutine stops as usual.
 */
package app.subscription.coroutines

import com.bratemex.aol.data.repository.SmsOrderStatusRepository
import com.bratemex.aol.ui.dashboard.subscription.model.CouponSubscriptionViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Polls the Razorpay order status a fixed number of times, waiting between attempts
 * while the order is still pending (code 17). Code 1 with an order means success,
 * code 18 means failure.
 */
class PaymentStatusPoller(
    private val params: Map<String, String>,
    private val couponViewModel: CouponSubscriptionViewModel,
    private val subscriptionIdArg: String?,
    private val couponCodeArg: String?
) {
    /**
     * With four attempts and a 20-second wait only between them, polling spans at most three
     * waits, about 60 seconds plus request time.
     */
    private val maxAttempts = 4

    suspend fun poll(scope: CoroutineScope) {
        // Each id falls back across alternative key spellings; if no key is present the id stays
        // null and is passed on as null to the repository.
        val orderId = (
            params["order_id"] ?: params["orderId"]
            )
        val razorpayOrderId = (
            params["subscription_id"] ?: params["razorpayOrderId"] ?: params["pg_ref_id"]
            )
        val orderToken = params["orderToken"]
        // Kept across attempts for the after-loop checks; a thrown error updates lastMessage but
        // leaves lastCode at its previous value.
        var lastCode: Int? = null
        var lastMessage: String? = null

        try {
            repeat(maxAttempts) { attempt ->
                Timber.tag("RazorpayStatus")
                Timber.d(
                    "Attempt %s/%s orderId=%s razorpayOrderId=%s",
                    attempt + 1,
                    maxAttempts,
                    orderId,
                    razorpayOrderId
                )
                val result = try {
                    withContext(Dispatchers.IO) { fetch(orderToken, orderId, razorpayOrderId) }
                } catch (e: CancellationException) {
                    // Rethrown so that a cancelled scope is not treated as a temporary error and
                    // retried.
                    throw e
                } catch (e: Throwable) {
                    lastMessage = e.message
                    Timber.tag("RazorpayStatus")
                    Timber.e(e, "Attempt %s temporary error orderId=%s", attempt + 1, orderId)
                    // Example: a thrown error on attempt index 1 gives 2 < 4, so it waits 20 s and
                    // return@repeat moves on to the next attempt; on index 3 the wait is skipped.
                    val shouldRetry = attempt + 1 < maxAttempts && scope.isActive
                    if (shouldRetry) delay(20000L)
                    return@repeat
                }
                val code = result.code
                lastCode = code
                lastMessage = result.message
                Timber.tag("RazorpayStatus")
                Timber.d("Attempt %s orderId=%s responseCode=%s", attempt + 1, orderId, code)
                // Code 1 without an order falls into the else branch and ends polling with an
                // order error.
                when {
                    code == 1 && result.order != null -> {
                        Timber.tag("RazorpayStatus")
                        Timber.d("Payment verification success orderId=%s", orderId)
                        couponViewModel.getViewRef()?.onPaymentSuccess(result.order!!)
                        return
                    }
                    code == 18 -> {
                        Timber.tag("RazorpayStatus")
                        Timber.d("Payment verification failed orderId=%s", orderId)
                        couponViewModel.getViewRef()?.onPaymentError(result.message ?: "Your payment has been failed")
                        return
                    }
                    code == 17 -> {
                        // Still pending: wait before the next attempt unless this was the last one
                        val shouldRetry = attempt + 1 < maxAttempts && scope.isActive
                        if (shouldRetry) delay(20000L)
                    }
                    else -> {
                        Timber.tag("RazorpayStatus")
                        Timber.d("Payment verification stopped for non-pending code orderId=%s code=%s", orderId, code)
                        couponViewModel.getViewRef()?.onOrderError(result.message ?: "Payment verification is pending. We will update your subscription once confirmed.")
                        return
                    }
                }
            }
            if (lastCode == 18) {
                Timber.tag("RazorpayStatus")
                Timber.d("Payment verification failed after polling orderId=%s", orderId)
                couponViewModel.getViewRef()?.onPaymentError(lastMessage ?: "Your payment has been failed")
                return
            }
            // Every code other than 17 returns inside the loop, so here lastCode is 17 or null
            // (only errors), and both lead to the pending message.
            Timber.tag("RazorpayStatus")
            Timber.d("Payment verification pending after timeout orderId=%s lastCode=%s", orderId, lastCode)
            couponViewModel.getViewRef()?.onOrderError("Payment verification is pending. We will update your subscription once confirmed.")
        } catch (e: CancellationException) {
            Timber.tag("RazorpayStatus")
            Timber.d("Payment verification polling cancelled orderId=%s", orderId)
            throw e
        } catch (e: Throwable) {
            lastMessage = e.message
            Timber.tag("RazorpayStatus")
            Timber.e(e, "Payment verification temporary error orderId=%s lastCode=%s", orderId, lastCode)
            couponViewModel.getViewRef()?.onOrderError(lastMessage ?: "Payment verification is pending. We will update your subscription once confirmed.")
            e.printStackTrace()
        }
    }

    /**
     * Creates a new repository on every call, passing the constructor's subscription id and coupon
     * code along with the three ids extracted in poll.
     */
    private suspend fun fetch(
        orderToken: String?,
        orderId: String?,
        razorpayOrderId: String?
    ) = SmsOrderStatusRepository().razorpayOrderStatus(subscriptionIdArg, couponCodeArg, orderToken, orderId, razorpayOrderId)
}
