/*
 * Creates an order through the repository on Dispatchers.IO and hands the outcome to the payment
 * screen held by the view model. invoke casts the untyped call result to CreateOrderResult and
 * forwards a non-null order to onOrderCreated. Otherwise it passes a message to getMessage.
 * Cancellation propagates, and any other failure shows a generic message, so the screen receives
 * exactly one callback whenever a PaymentView is attached.
 */
package app.subscription.coroutines

import com.bratemex.aol.data.repository.SmsCreateOrderRepository
import com.bratemex.aol.ui.dashboard.subscription.model.RentalViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import view.PaymentView
import java.util.HashMap

class SmsCreateOrderAction(
    private val viewModel: RentalViewModel,
    private val couponCode: String,
    private val phoneNumber: String,
    private val extras: HashMap<String, String>
) {

    class SmsCreateOrderCall(
        private val couponCode: String,
        private val phoneNumber: String,
        private val extras: HashMap<String, String>
    ) {
        /**
         * The repository result comes back as Any?, so invoke's cast decides the type; a mismatch
         * goes to the generic-error branch.
         */
        suspend fun call(): Any? {
            return SmsCreateOrderRepository().createOrder(
                couponCode,
                phoneNumber,
                extras
            )
        }
    }

    suspend fun invoke(scope: CoroutineScope) {
        try {
            val result = withContext(Dispatchers.IO) {
                SmsCreateOrderCall(couponCode, phoneNumber, extras).call()
            } as SmsCreateOrderRepository.CreateOrderResult

            // A null order falls back to the server message. If that message is also null,
            // "Something went wrong" is shown, the same text as for exceptions.
            if (result.order != null) {
                (viewModel.getViewRef() as? PaymentView)?.let { view ->
                    result.order?.let { view.onOrderCreated(it) }
                }
            } else {
                (viewModel.getViewRef() as? PaymentView)?.getMessage(
                    result.message ?: "Something went wrong"
                )
            }

        } catch (e: CancellationException) {
            // Cancellation must propagate rather than reach the catch-all below, which would
            // report a failure for a cancelled job.
            throw e
        } catch (ex: Throwable) {
                (viewModel.getViewRef() as? PaymentView)?.getMessage("Something went wrong")
             ex.printStackTrace()
        }
    }
}
