/*
 * Fetches a user's lookup status on the IO dispatcher. When the response code is 1 and the result
 * is non-null, it decrypts that result as UTF-8 text and parses it as a UserPlayListResponse for
 * playlistsLiveData. Any other response is posted as text to playlistIdLiveData. A failed decrypt
 * or any thrown error posts an error message to playlistNameLiveData. execute must run in a
 * coroutine, and postValue lets the LiveData updates come from whatever thread it resumes on.
 */
package app.playlist.async

import api.ApiClientFactory
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.model.user_list.UserPlayListResponse
import com.bratemex.aol.ui.dashboard.mylist.model.PlayListViewModel
import com.bratemex.aol.utils.Json
import crypto.Decryptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlayListDecryptJob(
    private val viewModel: PlayListViewModel,
    private val userId: String,
    private val token: String
) {

    private class FetchCall(
        private val userId: String,
        private val token: String
    ) {
        /**
         * Returns null without making a request when createApiService yields null; execute then
         * takes the else branch and posts null.
         */
        suspend fun call(): LookUpResponses? {
            return ApiClientFactory.createApiService()?.getLookUpStatus(userId, token)
        }
    }

    suspend fun execute() {
        try {
            val result =
                withContext(Dispatchers.IO) {
                    FetchCall(this@PlayListDecryptJob.userId, this@PlayListDecryptJob.token).call()
                }

            if (result?.code != null && result.code == 1 && result.result != null) {
                // The playlist payload arrives encrypted; decrypt it before parsing.
                val token = result.result.toString()
                var decryptedText: String? = ""
                val decryptor = Decryptor()
                try {
                    // A decrypt failure is caught here and reported as an error,
                    // so parsing is skipped.
                    decryptedText = decryptor.decrypt(token).toString(Charsets.UTF_8)
                } catch (e: Exception) {
                    e.printStackTrace()
                    viewModel.playlistNameLiveData.postValue("Something went wrong!")
                    return
                }
                // The trim drops leading and trailing characters up to and including space,
                // control characters among them, before the text is parsed.
                val playlistResponse =
                    Json.parseJson(decryptedText.toString().trim { it <= ' ' }, UserPlayListResponse::class.java)
                viewModel.playlistsLiveData.postValue(playlistResponse)

            } else {
                viewModel.playlistIdLiveData.postValue(result?.toString())
            }

        } catch (t: Throwable) {
            viewModel.playlistNameLiveData.postValue("Something went wrong!")
            t.printStackTrace()
        }

    }


}
