package app.favourites

import androidx.recyclerview.widget.DiffUtil
import com.bratemex.aol.model.user_list.ContentItem

/** Two playlist rows are the same playlist when their ids match. */
class PlaylistDiffCallback : DiffUtil.ItemCallback<ContentItem>() {
    override fun areItemsTheSame(oldItem: ContentItem, newItem: ContentItem) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: ContentItem, newItem: ContentItem) = oldItem == newItem
}
