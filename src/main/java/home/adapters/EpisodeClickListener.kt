package home.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Plays the tapped card row's item: reads the position at click time and hands the item to the
 * adapter's listener as a "content" action.
 */
class EpisodeClickListener(private val holder: VideoDetailsAdapter.VideoHolder, private val adapter: VideoDetailsAdapter) : View.OnClickListener {
    override fun onClick(v: View?) {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        adapter.listener.onContentPlay(adapter.peek(position), position, "content")
    }
}
