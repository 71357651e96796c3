package app.playlist.async

import androidx.lifecycle.LiveData
import com.bratemex.aol.model.user_list.UserPlayListResponse
import com.bratemex.aol.ui.dashboard.mylist.model.PlayListViewModel

/**
 * Whatever its source posts, the derived state is the view model's current playlists.
 */
class PlaylistSwitchMapper(private val viewModel: PlayListViewModel) : (Any?) -> LiveData<UserPlayListResponse> {
    override fun invoke(source: Any?): LiveData<UserPlayListResponse> = viewModel.playlistsLiveData
}
