/*
 * Sends one favourite request on the IO dispatcher and turns the outcome into a call on the view
 * held by the view model. The response code and result choose between onWatchlistResult and
 * onSelect, and thrown errors also end in onSelect with a resource string.
 */
package app.dashboard.coroutines

import api.ApiClientFactory
import com.bratemex.aol.R
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity
import com.bratemex.aol.ui.dashboard.home.model.VideoDetailsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import xm.ContentView

/**
 * Sends a favourite request on IO and reports the result to the view of [VideoDetailsViewModel].
 */
internal class VideoDetailsLookupJob(
    private val viewModel: VideoDetailsViewModel,
    private val activity: VideoDetailsActivity,
    private val contentType: String,
    private val userId: String,
    private val mode: String,
    private val pageNumber: Int?,
    private val actionType: String,
    private val pageSize: Int?,
    private val extra: String
) {
    suspend fun execute() {
        try {
            val lookUpResponses = withContext(Dispatchers.IO) {
                val apiService = ApiClientFactory.createApiService()
                    ?: return@withContext null
                // Only the exact string "1" selects the season endpoint, which gets actionType;
                // any other value uses the content endpoint with extra in that position.
                if (contentType == "1") {
                    apiService.setSeasonFavourite(userId, mode, pageNumber, actionType, pageSize)
                } else {
                    apiService.setContentFavourite(userId, mode, pageNumber, extra, pageSize)
                }
            }
            // Needs code 1 and a non-null result; a null service or response leads to onSelect
            // with a null error.
            if (lookUpResponses?.code != null && lookUpResponses.code == 1 && lookUpResponses.result != null) {
                (viewModel.getViewRef() as ContentView?)?.onWatchlistResult(lookUpResponses)
            } else {
                (viewModel.getViewRef() as ContentView?)?.onSelect(0, lookUpResponses?.error)
            }
        } catch (t: Throwable) {
            (viewModel.getViewRef() as ContentView?)?.onSelect(
                0,
                activity.resources.getString(R.string.something_went_wrong)
            )
            t.printStackTrace()
        }
    }
}
