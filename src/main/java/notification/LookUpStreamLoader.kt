/*
 * Fetches look-up details from the API on the IO dispatcher, decrypts the result field, parses it
 * as a GetStreamResponse and passes it to the view held by the view model. A reply whose code is
 * not 1, or that has no result, is dropped without notifying the view, while any thrown error
 * sends a generic message with code 0.
 */
package notification

import com.bratemex.aol.R
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.model.stream.GetStreamResponse
import com.bratemex.aol.ui.dashboard.profile.notification.model.NotificationViewModel
import com.bratemex.aol.utils.Json
import crypto.Decryptor
import api.ApiClientFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import stream.StreamView

class LookUpStreamLoader(
    private val viewModel: NotificationViewModel,
    private val token: String,
    private val lookUpId: String
) {
    suspend fun load() {
        try {

            // If createApiService returns null, response is null and the view is never called.
            val response = withContext(Dispatchers.IO) {
                ApiClientFactory
                    .createApiService()
                    ?.getLookUpDetails(token, lookUpId)
            }


            if (response?.code != null && response.code == 1 && response.result != null) {


                val getStreamResponse =
                    Json.parseJson(
                        decrypt(response.result.toString()),
                        GetStreamResponse::class.java
                    )

                viewModel.getViewRef()?.onStreamLoaded(getStreamResponse)

            }

        } catch (e: Throwable) {

            viewModel.getViewRef()?.onError(
                0 ,
                AppClass.getContext().getString(R.string.something_went_wrong)
            )
            e.printStackTrace()
        }
    }

    // Decrypts the payload; a failed decryption yields an empty string.
    private fun decrypt(encryptionString: String): String {
        var decrypted: String? = null
        try {
            decrypted = String(Decryptor().decryptmyapi(encryptionString), Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Trimming characters up to the space character strips control characters as well as
        // spaces from both ends.
        return (decrypted ?: "").trim { it <= ' ' }
    }
}
