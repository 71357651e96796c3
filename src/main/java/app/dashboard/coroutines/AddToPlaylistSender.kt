/*
 * Adds one content item to a playlist off the main thread and reports the outcome to the view held
 * by the view model. send runs the network call on the IO dispatcher, then passes the list
 * position and the server's result text to the view's onPlaylistToggled callback. The view
 * reference is cast to a nullable AddToPlayListView, so a missing view skips the callback.
 */
package app.dashboard.coroutines

import playlist.AddToPlayListView
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.ui.dashboard.home.model.AddToPlayLIstViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import api.ApiClientFactory

class AddToPlaylistSender(
    private val viewModel: AddToPlayLIstViewModel,
    private val position: Int,
    private val userId: String,
    private val token: String,
    private val dataUid: String,
    private val playUid: String
) {

    /**
     * Both branches report the result text, so a null response reaches the view as the text
     * "null". Throwables from the call or the cast are only printed.
     */
    suspend fun send() {
        try {
            val response = withContext(Dispatchers.IO) {
                addContentToPlaylist(userId, token, dataUid, playUid)
            }
            val code = response?.code
            val activity = viewModel.getViewRef() as AddToPlayListView?


            if (response != null && code == 1) {
                activity?.onPlaylistToggled(position, "${response.result}")
            } else {
                val resultStatus = "${response?.result}"
                activity?.onPlaylistToggled(position, resultStatus)
            }
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }

    /**
     * Returns null when the factory yields no API service, which sends send into its else branch.
     */
    private suspend fun addContentToPlaylist(
        userId: String,
        token: String,
        dataUid: String,
        playUid: String
    ): LookUpResponses? {
        val api = ApiClientFactory.createApiService()
        if (api != null) {
            return api.addContentToPlaylist(userId.toString(), token, dataUid, playUid, "android", "1")
        }
        return null
    }
}
