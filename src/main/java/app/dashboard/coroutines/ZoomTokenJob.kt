package app.dashboard.coroutines

import api.ApiClientFactory
import com.bratemex.aol.ui.dashboard.home.model.CategoryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.view.HomeView

/**
 * Fetches a Zoom token on IO and reports it to the view of [CategoryViewModel].
 */
internal class ZoomTokenJob(
    private val viewModel: CategoryViewModel,
    private val meetingId: String
) {
    /**
     * Exceptions from the request or from initZoomSdk are caught below and also end in
     * onError.
     */
    suspend fun execute() {
        try {
            val response = withContext(Dispatchers.IO) {
                val apiService = ApiClientFactory.createApiService() ?: return@withContext null
                apiService.createZoomToken(meetingId)
            }
            // Code 1 is the only success. A null service, a null response or any other code shows
            // the error.
            if (response?.code != null && response.code == 1) {
                (viewModel.getViewRef() as HomeView?)?.initZoomSdk(response.token.toString())
            } else {
                (viewModel.getViewRef() as HomeView?)?.onError(0, "Something went wrong!")
            }
        } catch (t: Throwable) {
            (viewModel.getViewRef() as HomeView?)?.onError(0, "Something went wrong!")
            t.printStackTrace()
        }
    }
}
