/*
 * Tells DiffUtil how to compare Content entries. Items match only when fully equal, and their
 * contents match when the two id values are equal.
 */
package devicelimit

import androidx.recyclerview.widget.DiffUtil

import com.bratemex.aol.model.content.Content

object ContentDiffCallback : DiffUtil.ItemCallback<Content>() {
    override fun areItemsTheSame(oldItem: Content, newItem: Content): Boolean {
        return (oldItem == newItem)
    }

    override fun areContentsTheSame(oldItem: Content, newItem: Content): Boolean {
        return oldItem.id == newItem.id // Compare by unique ID
    }
}
