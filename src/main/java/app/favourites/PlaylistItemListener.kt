package app.favourites

import android.view.View
import com.bratemex.aol.model.user_list.ContentItem
import com.bratemex.aol.ui.dashboard.mylist.PlaylistFragment

/**
 * A playlist row was tapped: it becomes the screen's chosen playlist.
 */
class PlaylistItemListener(private val fragment: PlaylistFragment) {
    fun onPlaylistSelected(item: ContentItem?, anchor: View) {
        fragment.playlistId = item?.id
        fragment.playlistName = item?.playlistName
    }
}
