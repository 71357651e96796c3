package app.subscription.coroutines

import com.bratemex.aol.data.repository.SmsCreateOrderRepository
import com.bratemex.aol.ui.dashboard.subscription.model.CouponSubscriptionViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import views.SubscriptionView

/**
 * Creates an SMS order on the IO dispatcher and forwards the
 * outcome to the bound SubscriptionView: the created order on
 * success, or the error message (falling back to a generic one)
 * on failure. Any other Throwable, apart from cancellation, is
 * reported as a generic error.
 */
class OrderCreator(
    private val viewModel: CouponSubscriptionViewModel,
    private val msisdn: String,
    private val planId: String,
    private val orderFields: HashMap<String, String>
) {

    suspend fun create() {
        try {
            val result = withContext(Dispatchers.IO) {
                OrderCreateFetcher(msisdn, planId, orderFields).fetch()
            }
            // Only a null order is treated as failure.
            if (result.order != null) {
                val view = viewModel.getViewRef() as SubscriptionView?
                view?.openCheckout(result.order)
            } else {
                // Failure carries the server message or a generic fallback.
                (viewModel.getViewRef() as SubscriptionView?)?.onOrderError(result.message ?: "Something went wrong")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            // The same channel as a missing order, so the view handles both failures alike.
            (viewModel.getViewRef() as SubscriptionView?)?.onOrderError("Something went wrong")
            t.printStackTrace()
        }
    }

    private class OrderCreateFetcher(
        private val msisdn: String,
        private val planId: String,
        private val orderFields: HashMap<String, String>
    ) {
        suspend fun fetch(): SmsCreateOrderRepository.CreateOrderResult =
            SmsCreateOrderRepository().createOrder(msisdn, planId, orderFields)
    }
}
