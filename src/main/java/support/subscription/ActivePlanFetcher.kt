package support.subscription

import api.ApiClientFactory
import com.bratemex.aol.R
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.model.Json.InnerJsonResponse
import com.bratemex.aol.ui.dashboard.profile.support.model.SupportViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the inner JSON response for the given query
 * and pushes the result into [SupportViewModel.formResponse].
 */
internal class ActivePlanFetcher(
    private val viewModel: SupportViewModel,
    private val query: String,
) {

    suspend fun fetch() {
        try {
            val response = withContext(Dispatchers.IO) { PlanRequest(query).invoke() }

            // A null response, including when no API service exists, and a response without app
            // are both reported as errors.
            if (response?.app != null) {
                viewModel.formResponse.postValue(response)
            } else {
                handleError()
            }
        } catch (throwable: Throwable) {
            // Every failure shows the same generic message. The stack trace is only printed.
            handleError(throwable)
        }
    }

    private fun handleError(throwable: Throwable? = null) {
        viewModel.errorMessage.postValue(
            AppClass.appContext().getString(R.string.something_went_wrong)
        )
        throwable?.printStackTrace()
    }

    /**
     * Requests the inner JSON response from the API service, or returns null if none is available.
     */
    private class PlanRequest(private val query: String) {
        suspend operator fun invoke(): InnerJsonResponse? {
            // With no API service the call is skipped and fetch reports an error.
            val apiService = ApiClientFactory.createApiService() ?: return null
            return apiService.getInnerJson(query)
        }
    }
}
