package home.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Opens the tapped card's item: hands it to the adapter's listener with the list's layout type.
 */
class ItemClickListener(private val position: Int, private val adapter: ViewAllAdapter, private val holder: RecyclerView.ViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener.onContentPlay(adapter.peek(position), position, adapter.viewType)
    }
}
