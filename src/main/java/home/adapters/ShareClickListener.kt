package home.adapters

import android.view.View

/**
 * Shares the row's item: hands it to the adapter's listener as a "share" action.
 */
class ShareClickListener(private val position: Int, private val adapter: AudioDetailsAdapter) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener.onContentPlay(adapter.peek(position), position, "share")
    }
}
