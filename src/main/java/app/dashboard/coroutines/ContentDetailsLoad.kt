/*
 * Fetches content details for a message and activity on the IO dispatcher and routes the outcome
 * to the view from the view model. A code of 1 is decrypted and parsed into
 * ContentDetailsResponse, whose content is shown. A code of 2 clears continue watching, and
 * anything else reports its error through onSelect with index 2.
 */
package app.dashboard.coroutines

import api.ApiClientFactory
import com.bratemex.aol.model.content_details.ContentDetailsResponse
import com.bratemex.aol.ui.dashboard.home.model.AudioDetailPageViewModel
import com.bratemex.aol.utils.Json
import crypto.Decryptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContentDetailsLoad  (
    private val viewModel: AudioDetailPageViewModel,
    private val messageId: String,
    private val activityId: String
) {

    suspend fun load() {
        try {
            val response = withContext(Dispatchers.IO){
                val service = ApiClientFactory.createApiService()
                val response = service?.getLookUpSecure(messageId, activityId)
                response
            }
            if (response?.code != null && response.code == 1) {

                // The result payload arrives encrypted and must be decrypted before parsing
                val s = response.result.toString()
                val d = Decryptor()
                var decrypt: String? = null;
                try {
                    // A failed decryption leaves decrypt null, so parsing receives an empty
                    // string.
                    decrypt = String(d.decryptmyapi(s))
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                val contentDetails = Json.parseJson((decrypt ?: "").trim { it <= ' ' }, ContentDetailsResponse::class.java)
                val viewRef = viewModel.getViewRef()
                viewRef?.showContent(contentDetails.content)
            }else if (response != null && response.code == 2) {
                val viewRef = viewModel.getViewRef()
                viewRef?.clearContinueWatching()
            }else{
                val viewRef = viewModel.getViewRef()
                viewRef?.onSelect(
                    2,
                    response?.error
                )
            }

        } catch (ex: Throwable) {
            // Throwables from the request, decryption, parsing or callbacks land here and use
            // index 0, unlike the index 2 of the error branch.
            val viewRef = viewModel.getViewRef()
            viewRef?.onSelect(
                0,
                "Something went wrong!"
            )
            ex.printStackTrace()
        }

    }

}
