package app.dashboard.cards

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.callbacks2.ContentPlayCallback
import com.bratemex.aol.model.content.Content

/**
 * A card's add/remove icon: asks the listener to add the content to the playlist or take it out, as the icon shows.
 */
class AddPlaylistClickListener(
    private val listener: ContentPlayCallback,
    private val content: Content?,
    private val holder: RecyclerView.ViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) = listener.onContentPlay(content, holder.bindingAdapterPosition, content?.isIconChanged.toString())
}
