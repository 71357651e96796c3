/*
 * Checks a payment order's status up to four times, twenty seconds apart, and tells the rental
 * view the outcome. Identifiers come from the params map, each request runs on the IO dispatcher
 * through a new repository instance, and each result code decides whether to stop or poll again. A
 * failed request uses up an attempt and polling goes on, while cancellation is rethrown to the
 * caller. The view is looked up through getViewRef() only when a message is sent, so if there is
 * no view, no message is shown.
 */
package app.subscription.coroutines

import com.bratemex.aol.data.repository.SmsOrderStatusRepository
import com.bratemex.aol.ui.dashboard.subscription.model.RentalViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Polls the Razorpay order status a fixed number of times and reports
 * success, failure or a still-pending state to the rental view.
 */
class PaymentStatusPoller2(
    private val params: Map<String, String>,
    private val rentalViewModel: RentalViewModel,
    private val subscriptionId: String,
    private val paymentMethod: String,
) {

    /**
     * Must be called from a coroutine; scope is only checked to decide whether to wait before the
     * next attempt.
     */
    suspend fun run(scope: CoroutineScope) {
        // Each id falls back through alternative keys and takes the first one present; any may
        // still be null and is passed on as is.
        val orderId = params["order_id"] ?: params["orderId"]
        val razorpayId = params["subscription_id"] ?: params["razorpayOrderId"] ?: params["pg_ref_id"]
        val orderToken = params["orderToken"]
        // With four attempts and no wait after the last, a run that stays pending waits three
        // times for 20 seconds, about 60 seconds plus request time.
        val maxAttempts = 4
        val pollDelayMs = 20000L
        // These keep the latest outcome for the summary after the loop; a thrown request updates
        // only lastMessage, so lastCode keeps the previous response's code.
        var lastCode: Int? = null
        var lastMessage: String? = null

        try {
            repeat(maxAttempts) { attempt ->
                val current = attempt + 1
                Timber.tag("RazorpayStatus")
                    .d("Attempt %s/%s orderId=%s razorpayOrderId=%s", current, maxAttempts, orderId, razorpayId)
                val result = try {
                    withContext(Dispatchers.IO) {
                        SmsOrderStatusRepository().razorpayOrderStatus(
                            subscriptionId,
                            paymentMethod,
                            orderToken,
                            orderId,
                            razorpayId
                        )
                    }
                } catch (ce: CancellationException) {
                    // Rethrown rather than treated as a temporary error, so a cancelled poll stops
                    // instead of retrying.
                    throw ce
                } catch (t: Throwable) {
                    lastMessage = t.message
                    Timber.tag("RazorpayStatus").e(t, "Attempt %s temporary error orderId=%s", current, orderId)
                    if (current < maxAttempts && scope.isActive) {
                        delay(pollDelayMs)
                    }
                    // Ends only this attempt and moves on to the next one.
                    return@repeat
                }

                lastCode = result.code
                lastMessage = result.message

                Timber.tag("RazorpayStatus").d("Attempt %s orderId=%s responseCode=%s", current, orderId, result.code)

                // 1 = verified, 18 = failed, 17 = still pending
                if (result.code == 1 && result.order != null) {
                    Timber.tag("RazorpayStatus").d("Payment verification success orderId=%s", orderId)
                    rentalViewModel.getViewRef()?.onOrderCompleted(result.order)
                    return
                }

                if (result.code == 18) {
                    Timber.tag("RazorpayStatus").d("Payment verification failed orderId=%s", orderId)
                    rentalViewModel.getViewRef()?.onFailure(result.message ?: "Your payment has been failed")
                    return
                }

                // Any code other than 17 ends polling here, including 1 when the order is null;
                // for example, code 5 shows the server's message or the pending text.
                if (result.code != 17) {
                    Timber.tag("RazorpayStatus").d("Payment verification stopped for non-pending code orderId=%s code=%s", orderId, result.code)
                    rentalViewModel.getViewRef()?.getMessage(
                        result.message ?: "Payment verification is pending. We will update your subscription once confirmed."
                    )
                    return
                }

                // Skipping the wait after the fourth attempt lets the summary run at once.
                if (current < maxAttempts && scope.isActive) {
                    delay(pollDelayMs)
                }
            }

            // Timber applies this tag to the next log call on the thread, which is whichever d
            // call below runs.
            Timber.tag("RazorpayStatus")
            if (lastCode == 18) {
                Timber.d("Payment verification failed after polling orderId=%s", orderId)
                rentalViewModel.getViewRef()?.onFailure(lastMessage ?: "Your payment has been failed")
            } else {
                Timber.d("Payment verification pending after timeout orderId=%s lastCode=%s", orderId, lastCode)
                rentalViewModel.getViewRef()?.getMessage(
                    "Payment verification is pending. We will update your subscription once confirmed."
                )
            }
        } catch (ce: CancellationException) {
            // Cancellation raised by delay or withContext lands here, is logged and rethrown.
            Timber.tag("RazorpayStatus").d("Payment verification polling cancelled orderId=%s", orderId)
            throw ce
        } catch (t: Throwable) {
            // Catches errors thrown outside the per-attempt catch, such as from the view
            // callbacks; the view then gets the error's message or the pending text.
            lastMessage = t.message
            Timber.tag("RazorpayStatus").e(t, "Payment verification temporary error orderId=%s lastCode=%s", orderId, lastCode)
            rentalViewModel.getViewRef()?.getMessage(
                lastMessage ?: "Payment verification is pending. We will update your subscription once confirmed."
            )
            t.printStackTrace()
        }
    }
}
