package app.dashboard.coroutines

import com.bratemex.aol.ui.dashboard.home.model.CategoryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches meeting details on IO while [CategoryViewModel] handles UI and LiveData updates.
 */
internal class CategoryFetchJob(
    private val viewModel: CategoryViewModel,
    private val categoryId: String,
    private val categoryName: String
) {
    /**
     * Any Throwable from the first fetch or from handling its response leads to
     * fetchWithTokenRefresh, which receives that error.
     */
    suspend fun execute() {
        try {
            val response = withContext(Dispatchers.IO) {
                viewModel.fetchMeetingDetails(categoryId, categoryName)
            }
            viewModel.handleMeetingResponse(response)
        } catch (e: Throwable) {
            // Second attempt that is given the failure of the first request
            val recovered = withContext(Dispatchers.IO) {
                viewModel.fetchWithTokenRefresh(categoryId, e)
            }
            // A null from the second attempt ends in a generic message; postValue lets this be
            // posted from a background thread.
            if (recovered != null) {
                viewModel.handleMeetingResponse(recovered)
            } else {
                viewModel.errorMessageLiveData.postValue("Something went wrong!")
                e.printStackTrace()
            }
        }
    }
}
