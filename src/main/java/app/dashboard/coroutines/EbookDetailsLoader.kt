/*
 * Fetches an encrypted lookup result for an id and token, decrypts it and parses the JSON into a
 * UserContentDataResponse that is posted to userContentDataLiveData. Only a response with code 1
 * and a non-null result takes that path. Any other response posts its code as text to
 * shareLinkLiveData, and a thrown error posts "0" there. The two LiveData fields therefore carry
 * success data and failure signals separately.
 */
package app.dashboard.coroutines

import crypto.Decryptor
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.model.user_content_data.UserContentDataResponse
import com.bratemex.aol.ui.dashboard.home.model.EbookDetailsViewModel
import com.bratemex.aol.utils.Json
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import api.ApiClientFactory

class EbookDetailsLoader(
    private val viewModel: EbookDetailsViewModel,
    private val id: String,
    private val token: String
) {

    suspend fun load() {
        try {
            val response = withContext(Dispatchers.IO) { // switches to IO thread
                getLookUp(id, token)
            }

            val code = response?.code
            // For example, code 2 posts "2" and a null response posts "null" to shareLinkLiveData.
            if (response != null && code == 1 && response.result != null) {
                val encryptData = response.result.toString()

                var decryptedText: String? = null
                // Decryption has its own try, so a decrypt error is printed without reaching the
                // outer catch that would post "0".
                try {
                    decryptedText = String(Decryptor().decryptmyapi(encryptData))
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // A failed decrypt is only logged, and then nothing is parsed or posted.
                val data = decryptedText ?: return
                // Strips control characters and spaces from both ends
                val cleanJson = data.trim { it <= ' ' }

                val responses = Json.parseJson(
                    cleanJson,
                    UserContentDataResponse::class.java
                )

                viewModel.userContentDataLiveData.postValue(responses)

            } else {
                viewModel.shareLinkLiveData.postValue(response?.code.toString())
            }

        } catch (ex: Throwable) {
            viewModel.shareLinkLiveData.postValue("0")
            ex.printStackTrace()
        }
    }

    /**
     * Returns null without a service, which lands in the else branch of load.
     */
    private suspend fun getLookUp(id: String, token: String): LookUpResponses? {
        val api = ApiClientFactory.createApiService()
        if (api != null) {
            return api.getUserLookUp(id, token)
        }
        return null
    }
}
