/*
 * Sends a like or dislike for one content item on an IO thread. If the response carries both a
 * code and a result, it passes the isLiked value that was sent to the view model's current view,
 * when that view implements ActivityCallbacks. The code's actual value is never compared. A
 * missing code or result ends silently. Any throwable shows the activity's something_went_wrong
 * string through onSelect with 1.
 */
package app.dashboard.coroutines

import api.ApiClientFactory
import com.bratemex.aol.R
import com.bratemex.aol.model.like.LikeDislikeResponse
import com.bratemex.aol.ui.dashboard.home.details.EbookDetailsActivity
import com.bratemex.aol.ui.dashboard.home.model.EbookDetailsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import xm.ActivityCallbacks

class LikeDislikeTask(
    private val viewModel: EbookDetailsViewModel,
    private val isLiked: Int?,
    private val activity: EbookDetailsActivity,
    private val contentId: String, private val type: String, private val userId: Int?,
    private val token: String
) {

    suspend fun run() {
        try {
            val response: LikeDislikeResponse? = withContext(Dispatchers.IO) {
                ApiClientFactory.createApiService()
                    ?.likeContent(contentId, type, userId, token, isLiked)
            }
            val code = response?.code
            val result = response?.result
            // This check also covers a null service, because the safe call leaves the response
            // null.
            if (code == null || result == null) {
                return
            }
            viewModel.getViewRef()?.let {
                if (it is ActivityCallbacks)
                    it.onLikeStateChanged(isLiked)
            }

        } catch (e: Throwable) {
            viewModel.getViewRef()?.let {
                if (it is ActivityCallbacks)
                    it.onSelect(
                        1,
                        activity.resources.getString(R.string.something_went_wrong)
                    )
            }
            e.printStackTrace()
        }
    }

}
