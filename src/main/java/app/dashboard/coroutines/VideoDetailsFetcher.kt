/*
 * Looks up content details by id and type on the IO dispatcher and routes the outcome either to
 * the view or to the view model's message text. Code 1 carries an encrypted JSON result that is
 * decrypted, parsed and handed to the view. Code 2 asks the view to clear continue-watching. Any
 * other non-null code with an error posts that error. Everything else, including a thrown
 * exception, posts the generic something-went-wrong string.
 */
package app.dashboard.coroutines

import crypto.Decryptor
import api.ApiClientFactory
import com.bratemex.aol.R
import com.bratemex.aol.model.content_details.ContentDetailsResponse
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity
import com.bratemex.aol.ui.dashboard.home.model.VideoDetailsViewModel
import com.bratemex.aol.utils.Json
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetch content details by id/type (lookUp API)
 */
class VideoDetailsFetcher(
    private val viewModel: VideoDetailsViewModel,
    private val activity: VideoDetailsActivity,
    private val videoId: String,
    private val itemType: String
) {

    suspend fun fetch() {
        val _errorMessageLiveData = viewModel.messageText
        try {
            val response = withContext(Dispatchers.IO) {
                ApiClientFactory.createApiService()?.getLookUpSecure(videoId, itemType)
            }

            if (response?.code != null && response.code == 1) {
                // The result is an encrypted JSON payload
                val encrypted = response.result.toString()
                // A failed decryption yields an empty string, and parsing then proceeds on that
                // input.
                val decrypted = try {
                    String(Decryptor().decryptmyapi(encrypted))
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                } ?: ""
                val parsed = Json.parseJson(decrypted.trim { it <= ' ' }, ContentDetailsResponse::class.java)
                viewModel.getViewRef()?.onContentLoaded(parsed.content)
            } else if (response != null && response.code == 2) {
                viewModel.getViewRef()?.onClearContinueWatching()
            } else if (response?.code != null && response.error != null) {
                _errorMessageLiveData.postValue(response.error.toString())
            } else {
                _errorMessageLiveData.postValue(activity.resources.getString(R.string.something_went_wrong))
            }
        } catch (t: Throwable) {
            _errorMessageLiveData.postValue(activity.resources.getString(R.string.something_went_wrong))
            t.printStackTrace()
        }
    }
}
