package home.adapters

import android.view.View

/**
 * Plays the episode row's item at the position it is given: hands it to the adapter's
 * listener as a "content" action.
 */
class VideoItemClickListener(private val adapter: VideoDetailsAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener.onContentPlay(adapter.peek(position), position, "content")
    }
}
