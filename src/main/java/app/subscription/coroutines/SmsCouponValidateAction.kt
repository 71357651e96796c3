/*
 * Checks a coupon against the repository off the main thread and reports the outcome to the
 * payment screen held by the view model. invoke runs the nested call on Dispatchers.IO and casts
 * its untyped result to SmsCouponValidateResult. It then sends a returned coupon to
 * onCouponResponse, or the server message to onCouponError. If the view model holds no
 * PaymentView, the outcome is dropped.
 */
package app.subscription.coroutines

import com.bratemex.aol.data.repository.SmsCouponValidateRepository
import com.bratemex.aol.model.subscriptionplan.SmsCouponValidateResult
import com.bratemex.aol.ui.dashboard.subscription.model.RentalViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import view.PaymentView

class SmsCouponValidateAction(
    private val viewModel: RentalViewModel,
    private val couponCode: String,
    private val phoneNumber: String,
    private val email: String
) {

    class SmsCouponValidateCall(
        private val couponCode: String,
        private val phoneNumber: String,
        private val email: String
    ) {
        /**
         * The return type is Any?, so invoke must cast it, and a result of any other type fails
         * there. The fixed "PRIME" value is always sent as the fourth argument.
         */
        suspend fun call(): Any? {
            return SmsCouponValidateRepository().validateCoupon(
                couponCode,
                phoneNumber,
                email,
                "PRIME"
            )
        }
    }

    suspend fun invoke(scope: CoroutineScope) {
        try {
            // withContext suspends until the repository call finishes, then resumes on the
            // caller's dispatcher, so the view callbacks below run on that dispatcher.
            val result = withContext(Dispatchers.IO) {
                SmsCouponValidateCall(couponCode, phoneNumber, email).call()
            } as SmsCouponValidateResult

            if (result.coupon != null) {
                (viewModel.getViewRef() as? PaymentView)?.let { view ->
                    result.coupon?.let { view.onCouponResponse(it) }
                }
            } else {
                (viewModel.getViewRef() as? PaymentView)?.onCouponError(result.message)
            }

        } catch (e: CancellationException) {
            // Rethrowing cancellation keeps structured cancellation working; without this, the
            // Throwable branch would catch it and show an error on a cancelled screen.
            throw e
        } catch (ex: Throwable) {
            (viewModel.getViewRef() as? PaymentView)?.onCouponError("Something went wrong")
            ex.printStackTrace()
        }
    }
}
