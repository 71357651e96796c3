/*
 * Fetches secured content details on an IO thread, decrypts the result field, parses the decrypted
 * JSON into a ContentDetailsResponse and posts it to the view model's LiveData. A response code
 * other than 1 posts the server message to the error LiveData instead. Any throwable posts a
 * generic error message. postValue is used, so results can be delivered from a thread other than
 * the main one.
 */
package app.dashboard.coroutines

import crypto.Decryptor
import api.ApiClientFactory
import com.bratemex.aol.model.content_details.ContentDetailsResponse
import com.bratemex.aol.ui.dashboard.home.model.EbookDetailsViewModel
import com.bratemex.aol.utils.Json
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EbookDetailsTask(
    private val viewModel: EbookDetailsViewModel,
    private val contentId: String,
    private val userId: String
) {
    suspend fun run() {
        try {
            val response = withContext(Dispatchers.IO) {
                ApiClientFactory.createApiService()?.getLookUpSecure(contentId, userId)
            }

            if (response == null || response.code != 1) {
                viewModel.errorLiveData.postValue(response!!.msg!!)

            } else {
                val string = "${response.result}"
                val bytes = try {
                    Decryptor().decrypt(string)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // If decryption fails, the empty array becomes an empty string after decoding
                    // and trimming, and that string is what the JSON parser receives.
                    byteArrayOf()
                }
                val trimmed = bytes.toString(charset("UTF-8")).trim { it <= ' ' }
                val response =
                    Json.parseJson(trimmed, ContentDetailsResponse::class.java)
                viewModel.contentDetailsLiveData.postValue(response)

            }

        } catch (e: Throwable) {
            viewModel.errorLiveData.postValue("Something went wrong!")

            e.printStackTrace()
        }
    }


}
