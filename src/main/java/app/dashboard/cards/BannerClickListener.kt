package app.dashboard.cards

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.callbacks2.ContentPlayCallback
import com.bratemex.aol.model.content.Content

/**
 * A card's tap: asks the listener to play the card's content.
 */
class BannerClickListener(
    private val listener: ContentPlayCallback,
    private val content: Content?,
    private val holder: RecyclerView.ViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) = listener.onContentPlay(content, holder.bindingAdapterPosition, "play")
}
