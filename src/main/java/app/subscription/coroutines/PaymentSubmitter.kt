package app.subscription.coroutines

import api.ApiClientFactory
import com.bratemex.aol.ui.dashboard.subscription.model.CouponSubscriptionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

/**
 * Sends the request body through the API service on the IO
 * dispatcher and posts the response (null when no service is
 * available) to the view model's couponLiveData. Failures are
 * only logged.
 */
class PaymentSubmitter(
    private val viewModel: CouponSubscriptionViewModel,
    private val token: String,
    private val requestBody: RequestBody
) {

    suspend fun submit() {
        try {
            val response = withContext(Dispatchers.IO) {
                PaymentSubmitFetcher(token, requestBody).fetch()
            }
            // A null response is still posted, so observers must handle null.
            viewModel.couponLiveData.postValue(response)
        } catch (t: Throwable) {
            // On failure nothing is posted, so couponLiveData keeps its previous value.
            t.printStackTrace()
        }
    }

    private class PaymentSubmitFetcher(
        private val token: String,
        private val requestBody: RequestBody
    ) {
        /**
         * This returns null without calling postUserData when createApiService yields no service.
         */
        suspend fun fetch() = ApiClientFactory.createApiService()?.postUserData(token, requestBody)
    }
}
