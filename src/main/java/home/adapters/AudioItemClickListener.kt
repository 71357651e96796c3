package home.adapters

import android.view.View

/**
 * Plays the row's item: hands it to the adapter's listener as a "content" action.
 */
class AudioItemClickListener(private val position: Int, private val adapter: AudioDetailsAdapter) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener.onContentPlay(adapter.peek(position), position, "content")
    }
}
