/*
 * Adds one content item to a playlist on a background IO thread, then reports the outcome to the
 * view model's current view, but only if it is an AddToPlayListView. The response code picks the
 * message: 1 means added, and anything else is reported as already added. That includes a missing
 * service or response. Exceptions are only printed, so the view gets no message when one occurs.
 */
package app.dashboard.coroutines

import api.ApiClientFactory
import playlist.AddToPlayListView
import com.bratemex.aol.ui.dashboard.home.model.AddToPlayLIstViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddToPlayListTask(private val viewModel: AddToPlayLIstViewModel,
                        private val playListId: Int,
                        private val title: String,
                        private val cmId: String,
                        private val userId: String,
                        private val token: String) {

    suspend fun run() {
        try {
            val response = withContext(Dispatchers.IO) {
                // A null service makes the whole response null, and the when expression then takes
                // its else branch.
                ApiClientFactory.createApiService()?.addContentToPlaylist(
                    title, cmId, userId, token, "android", "")
            }
            when (response?.code) {
                1->{
                    viewModel.getViewRef()?.let {
                        if (it is AddToPlayListView)
                            it.onPlaylistToggled(playListId, "Content added successfully")
                    }
                }
                else->viewModel.getViewRef()?.let {
                    if (it is AddToPlayListView)
                        it.onPlaylistToggled(playListId, "Content already added")
                }
            }

        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

}
