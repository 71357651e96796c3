/*
 * Tells DiffUtil how to compare singer DataItem entries. Items match only on full equality, and
 * their contents match whenever the two id values are equal.
 */
package devicelimit

import androidx.recyclerview.widget.DiffUtil

import com.bratemex.aol.model.singer_list.DataItem

object SingerDiffCallback : DiffUtil.ItemCallback<DataItem>() {
    override fun areItemsTheSame(oldItem: DataItem, newItem: DataItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: DataItem, newItem: DataItem): Boolean {
        return oldItem.id == newItem.id // Compare by unique ID
    }
}
