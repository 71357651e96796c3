package app.subscription.coroutines

import com.bratemex.aol.data.repository.SmsUserPackagesRepository
import com.bratemex.aol.model.subscriptionplan.ActivePlanResponse
import com.bratemex.aol.ui.dashboard.subscription.model.ActiveSubscriptionViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the user's active SMS subscription plan on the IO
 * dispatcher and publishes the result through two LiveData
 * channels on the ViewModel:
 *
 *   - stringLiveData     — error message, or "0" when the response code is 0
 *   - activePlanLiveData — the parsed ActivePlanResponse on success
 *
 * Any other Throwable, apart from cancellation, is caught and reported as a generic error message.
 */
class ActivePlanLoader(
    private val viewModel: ActiveSubscriptionViewModel,
    private val msisdn: String
) {

    suspend fun load() {
        val stringLive = viewModel.stringLiveData
        try {
            // The fetch runs on the IO dispatcher, and results are sent with postValue, which is
            // safe from any thread.
            val response = withContext(Dispatchers.IO) { ActivePlanFetcher(msisdn).fetch() }
            when {
                // Success needs code 1 and a non-null result. Code 1 with a null result falls to
                // the else branch and posts msg.
                response != null && response.code != null && response.code == 1 && response.result != null ->
                    viewModel.activePlanLiveData.postValue(response)

                // Code 0 is reported as the literal string "0" on stringLiveData, not as readable
                // text.
                response != null && response.code != null && response.code == 0 ->
                    stringLive.postValue("0")

                else ->
                    stringLive.postValue(response?.msg ?: "Something went wrong")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            stringLive.postValue("Something went wrong")
            t.printStackTrace()
        }
    }

    private class ActivePlanFetcher(private val msisdn: String) {
        suspend fun fetch(): ActivePlanResponse? =
            SmsUserPackagesRepository().fetchActivePlan(msisdn, true)
    }
}
