package app.favourites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import app.databinding.PlaylistOptionsBinding
import com.bratemex.aol.R
import com.bratemex.aol.model.user_list.ContentItem
import com.bratemex.aol.ui.dashboard.mylist.PlaylistFragment

/**
 * A playlist row was tapped: it becomes the screen's chosen playlist, and its options open
 * (menu_option_layout) at the row's options button.
 */
class PlaylistItemListener(private val fragment: PlaylistFragment) {
    fun onPlaylistSelected(item: ContentItem?, anchor: View) {
        fragment.playlistId = item?.id
        fragment.playlistName = item?.playlistName
        val options: PlaylistOptionsBinding = DataBindingUtil.inflate(LayoutInflater.from(anchor.context), R.layout.menu_option_layout, null, false)
        fragment.playlistSelectionListener = options
        fragment.popupWindow = PopupWindow(options.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // "Add content to playlist": the app's branch of the options' merged click listener
        // (PasswordOrPlaylistClickListener, meeting SDK), run here; it opens the playlist's editor.
        options.addText.setOnClickListener {
            fragment.popupWindow?.dismiss()
            val bundle = Bundle().apply { putString("playlist_id", fragment.playlistId) }
            fragment.view?.let { Navigation.findNavController(it).navigate(R.id.action_playlistFragment_to_addToPlayList, bundle) }
        }
        fragment.popupWindow?.showAsDropDown(anchor)
    }
}
