/*
 * Runs a coupon check off the main thread and reports to whichever SubscriptionView the view model
 * holds. Only the repository call runs on Dispatchers.IO, and the coupon-or-error choice runs in
 * the caller's context. The view is looked up after the fetch on each path, so a null reference
 * drops the outcome silently.
 */
package app.subscription.coroutines

import com.bratemex.aol.data.repository.SmsCouponValidateRepository
import com.bratemex.aol.model.ErrorMessage.ErrorMessageResponse
import com.bratemex.aol.model.subscriptionplan.SmsCouponValidateResult
import com.bratemex.aol.ui.dashboard.subscription.model.CouponSubscriptionViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import views.SubscriptionView

/**
 * Validates a coupon through SmsCouponValidateRepository on the IO
 * dispatcher and forwards the outcome to the bound SubscriptionView.
 * Any Throwable other than cancellation is reported to the view as a generic error.
 */
class CouponValidator(
    private val viewModel: CouponSubscriptionViewModel,
    private val couponCode: String,
    private val phone: String,
    private val deviceId: String
) {

    /**
     * Only CancellationException escapes, because every other failure becomes a view callback.
     */
    suspend fun validate() {
        try {
            val result = withContext(Dispatchers.IO) {
                CouponValidateFetcher(couponCode, phone, deviceId).fetch()
            }
            // A null coupon counts as rejection, and result.message is passed on unchanged.
            if (result.coupon != null) {
                val view = viewModel.getViewRef() as SubscriptionView?
                view?.onCouponResponse(result.coupon)
            } else {
                val view = viewModel.getViewRef() as SubscriptionView?
                view?.showCouponError(ErrorMessageResponse(result.message))
            }
        } catch (t: Throwable) {
            // Rethrowing keeps a cancelled scope from showing the generic error.
            if (t is CancellationException) throw t
            val view = viewModel.getViewRef() as SubscriptionView?
            view?.showCouponError(ErrorMessageResponse("Something went wrong"))
            t.printStackTrace()
        }
    }

    private class CouponValidateFetcher(
        private val couponCode: String,
        private val phone: String,
        private val deviceId: String
    ) {
        /**
         * The fixed "OTT" is always sent as the fourth argument.
         */
        suspend fun fetch(): SmsCouponValidateResult =
            SmsCouponValidateRepository().validateCoupon(
                couponCode, phone, deviceId, "OTT"
            )
    }
}
