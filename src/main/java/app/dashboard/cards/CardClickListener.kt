/*
 * Opens the details screen of a tapped card: the holder's current position picks the item from the
 * adapter, its content type picks the screen, and the item's id goes in a bundle under
 * "content_id", sent as the "DEFAULT_ACTIVITY_BUNDLE" extra.
 */
package app.dashboard.cards

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bratemex.aol.ui.dashboard.home.details.AudioDetailsActivity
import com.bratemex.aol.ui.dashboard.home.details.EbookDetailsActivity
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity

/**
 * A tap on a card opens the item's details screen for its content type.
 */
class CardClickListener(
    private val holder: ContentListAdapter.ContentCardViewHolder,
    private val adapter: ContentListAdapter
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val position = holder.bindingAdapterPosition
        // A holder that is being removed or is not yet laid out reports NO_POSITION, so no item is
        // read for it.
        if (position == RecyclerView.NO_POSITION) return
        val item = adapter.peek(position) ?: return
        // Any type other than "audio" or "ebook", null included, opens the video screen.
        val screen = when (item.contentType) {
            "audio" -> AudioDetailsActivity::class.java
            "ebook" -> EbookDetailsActivity::class.java
            else -> VideoDetailsActivity::class.java
        }
        val bundle = Bundle()
        bundle.putString("content_id", item.id)
        val context = holder.itemView.context
        context.startActivity(Intent(context, screen).putExtra("DEFAULT_ACTIVITY_BUNDLE", bundle))
    }
}
