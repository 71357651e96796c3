/*
 * Posts requestBody for contentId on the IO dispatcher, then publishes the reply into model.result
 * once control is back on the caller's context. A failure is printed, and model.result is left
 * untouched.
 */
package app.dashboard.coroutines

import com.bratemex.aol.ui.dashboard.home.model.VideoDetailsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import api.ApiClientFactory

internal class VideoDetailsPoster(
    private val model: VideoDetailsViewModel,
    private val contentId: String,
    private val requestBody: RequestBody,
) {
    suspend fun post() {
        try {
            val result = withContext(Dispatchers.IO) {
                VideoDetailsFetch(contentId, requestBody).invoke()
            }
            // The value is null when createApiService returns no service, so observers can receive
            // a null.
            model.result.postValue(result)
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    private class VideoDetailsFetch(
        private val contentId: String,
        private val requestBody: RequestBody,
    ) {
        suspend fun invoke() =
            ApiClientFactory.createApiService()?.postUserData(contentId, requestBody)
    }
}
