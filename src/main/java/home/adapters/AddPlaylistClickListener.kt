package home.adapters

import android.view.View

/**
 * Opens the add-to-playlist sheet for the row's item: hands it to the adapter's listener as a "play_list" action.
 */
class AddPlaylistClickListener(private val position: Int, private val adapter: AudioDetailsAdapter) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener.onContentPlay(adapter.peek(position), position, "play_list")
    }
}
