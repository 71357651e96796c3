/*
 * Fetches a lookup record for one key and value on the IO dispatcher, decrypts its result and
 * parses it into RadioDataResponse. On success it posts the data to the view model's radioData,
 * and otherwise it posts an error message to radioMessage.
 */
package app.radio.lookup

import api.ApiClientFactory
import com.bratemex.aol.model.radio.RadioDataResponse
import com.bratemex.aol.ui.dashboard.radio.model.RadioViewModel
import com.bratemex.aol.utils.Json
import crypto.Decryptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RadioLookup(
    private val model: RadioViewModel,
    private val requestKey: String,
    private val requestValue: String
) {

    suspend fun execute() {

        val errorMessageLiveData = model.radioMessage

        try {
            val response = withContext(Dispatchers.IO) {
                val apiService = ApiClientFactory.createApiService()
                apiService?.getLookUpRecord(requestKey, requestValue)
            }

            when {
                // Only code 1 with a non-null result counts as success; a null response, including
                // one from a null api service, falls to the else branch.
                response?.code == 1 && response.result != null -> {
                    val rawEncryptedValue = response.result.toString()
                    val decryptor = Decryptor()
                    // A failed decryption is turned into an empty string, which is still passed to
                    // the parser.
                    val decrypted = try {
                        val bytes = decryptor.decrypt(rawEncryptedValue)
                        String(bytes)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    } ?: ""

                    val radioData = Json.parseJson(
                        decrypted.trim { it <= ' ' },
                        RadioDataResponse::class.java
                    )

                    model.radioData.postValue(radioData)
                }

                else -> {
                    // A missing message throws and falls through to the generic error below
                    val message = response?.msg!!
                    errorMessageLiveData.postValue(message)
                }
            }

        } catch (error: Throwable) {
            // Anything thrown inside the try, such as the missing message in the else branch,
            // posts this fixed text instead.
            errorMessageLiveData.postValue("Something went wrong!")
            error.printStackTrace()
        }
    }
}
