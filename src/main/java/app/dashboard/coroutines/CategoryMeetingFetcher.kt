/*
 * Loads meeting details for an id and time on the IO dispatcher and hands the response to the view
 * model for handling.
 */
package app.dashboard.coroutines

import com.bratemex.aol.ui.dashboard.home.model.CategoryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetch meeting details, falling back to a second call on failure
 */
class CategoryMeetingFetcher(
    private val viewModel: CategoryViewModel,
    private val id: String,
    private val time: String
) {

    suspend fun fetch() {
        try {
            val response = withContext(Dispatchers.IO) {
                viewModel.fetchMeetingDetails(id, time)
            }
            viewModel.handleMeetingResponse(response)
        } catch (t: Throwable) {
            // Any throw from the first fetch or its handling lands here; a null result from this
            // second call posts a generic error instead.
            val refreshed = withContext(Dispatchers.IO) {
                viewModel.fetchWithTokenRefresh(id, t)
            }
            if (refreshed != null) {
                viewModel.handleMeetingResponse(refreshed)
            } else {
                viewModel.errorMessageLiveData.postValue("Something went wrong!")
                t.printStackTrace()
            }
        }
    }
}
