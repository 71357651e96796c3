/*
 * Asks the API to create a playlist on the IO dispatcher and reports the outcome to the view held
 * by the view model. A code of 1 leads to a decrypted, parsed playlist for onPlayListCreated,
 * while other responses go to onSelect with index 0. Any throwable is caught and reported through
 * onSelect with a fixed message.
 */
package app.dashboard.coroutines

import api.ApiClientFactory
import com.bratemex.aol.model.create_play_list.CreatePlayListResponse
import com.bratemex.aol.ui.dashboard.home.model.AudioDetailPageViewModel
import com.bratemex.aol.utils.Json
import crypto.Decryptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AudioDetailLookup2 (
    private val viewModel: AudioDetailPageViewModel,
    private val linkId: String,
    private val verifiedToken: String,
    private val status: String,
    private val messageId: String
) {

    suspend fun load() {
        try {
            // The request runs on the IO dispatcher and its response comes back to the caller's
            // context, where the view callbacks run. A null service yields a null response, which
            // takes the else branch.
            val response = withContext(Dispatchers.IO){
                val service = ApiClientFactory.createApiService()
                val response = service?.createPlaylist(linkId, verifiedToken,status, messageId)
                response
            }
            if (response?.code != null && response.code == 1) {

                // The result payload arrives encrypted and must be decrypted before parsing
                val s = response.result.toString()
                val d = Decryptor()
                var decrypt: String? = null;
                try {
                    // If decryption throws, decrypt stays null and an empty string is passed on to
                    // parsing.
                    decrypt = String(d.decryptmyapi(s))
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                val playlist = Json.parseJson((decrypt ?: "").trim { it <= ' ' }, CreatePlayListResponse::class.java)
                val viewRef = viewModel.getViewRef()
                // The !! throws when parsing yields null, and the outer catch then reports the
                // generic failure instead.
                viewRef?.onPlayListCreated(playlist!!)
            }else{
                val viewRef = viewModel.getViewRef()
                viewRef?.onSelect(
                    0,
                    if(response != null && response.error != null) {response.error} else {response?.message}
                )
            }

        } catch (ex: Throwable) {
            val viewRef = viewModel.getViewRef()
            viewRef?.onSelect(
                0,
                "Something went wrong!"
            )
            ex.printStackTrace()
        }

    }

}
