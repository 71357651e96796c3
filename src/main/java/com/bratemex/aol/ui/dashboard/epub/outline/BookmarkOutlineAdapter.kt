/*
 * Binds each Bookmark to an item_recycle_bookmark row. Its row and overflow listeners are given
 * this adapter, which holds the click and delete callbacks, together with the bookmark.
 */
package com.bratemex.aol.ui.dashboard.epub.outline

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BookmarkItemBinding
import com.bratemex.aol.R
import com.bratemex.aol.ui.dashboard.epub.domain.model.Bookmark

/** The outline's bookmarks: a tap goes to one, its options menu deletes it. */
class BookmarkOutlineAdapter(
    private val bookmarks: List<Bookmark>,
    @JvmField val onBookmarkDelete: (Bookmark) -> Unit,
    @JvmField val onBookmarkClick: (Bookmark) -> Unit
) : RecyclerView.Adapter<BookmarkOutlineAdapter.BookmarkViewHolder>() {

    class BookmarkViewHolder(@JvmField val binding: BookmarkItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookmarkViewHolder {
        /**
         * The row is inflated without attaching, since RecyclerView adds it itself, and the
         * binding takes the four views found by id.
         */
        val root = LayoutInflater.from(parent.context).inflate(R.layout.item_recycle_bookmark, parent, false) as ConstraintLayout
        return BookmarkViewHolder(
            BookmarkItemBinding(
                root, root.findViewById(R.id.bookmark_chapter), root.findViewById(R.id.bookmark_item),
                root.findViewById(R.id.bookmark_progression), root.findViewById(R.id.bookmark_timestamp)
            )
        )
    }

    override fun onBindViewHolder(holder: BookmarkViewHolder, position: Int) {
        val bookmark = bookmarks[position]
        holder.binding.chapterText.text = bookmark.resourceTitle
        // The progression view shows how long ago the bookmark was made, for example "5 minutes
        // ago"; with no creation date it is set to null.
        holder.binding.progressionText.text = bookmark.creationDate?.let { DateUtils.getRelativeTimeSpanString(it) }
        holder.binding.root.setOnClickListener(BookmarkClickListener(this, bookmark))
        // The overflow view is looked up on every bind because the binding holds no reference to
        // it. A new listener replaces the previous one when the row is reused.
        holder.binding.root.findViewById<android.view.View>(R.id.overflow)
            .setOnClickListener(BookmarkOptionsClickListener(holder, this, bookmark))
    }

    override fun getItemCount() = bookmarks.size
}
