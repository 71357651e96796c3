/*
 * Sends a like or dislike for one content item on Dispatchers.IO and reports the reply to the
 * AudioDetailPageViewModel's view. itemId goes both to the API and back to onLikeUpdated, so the
 * view can match the reply to its item. Failures report code 0 through onSelect.
 */
package app.dashboard.coroutines

import api.ApiClientFactory
import com.bratemex.aol.ui.dashboard.home.model.AudioDetailPageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LikeDislikeSubmitter(
    private val viewModel: AudioDetailPageViewModel,
    private val itemId: Int?,
    private val contentType: String,
    private val contentId: String,
    private val likeStatus: Int?,
    private val profileId: String
) {

    suspend fun submit() {

        try {

            val likeResponse = withContext(Dispatchers.IO) {
                val apiService = ApiClientFactory.createApiService()
                apiService?.likeContent(
                    contentType,
                    contentId,
                    likeStatus,
                    profileId,
                    itemId
                )
            }

            // Only the presence of code and result is checked, not the code's value, and a null
            // response calls nothing.
            if (likeResponse?.code != null && likeResponse.result != null) {
                viewModel.getViewRef()
                    ?.onLikeUpdated(likeResponse, itemId)
            }

        } catch (e: Throwable) {
            viewModel.getViewRef()?.onSelect(0, "Something went wrong!")
            e.printStackTrace()
        }
    }
}
