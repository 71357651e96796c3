/*
 * Row click handler for the bookmark outline. It keeps the adapter and the bookmark of one row,
 * and a tap on any view it is set on passes that bookmark to the adapter's onBookmarkClick.
 */
package com.bratemex.aol.ui.dashboard.epub.outline;

import android.view.View;

import com.bratemex.aol.ui.dashboard.epub.domain.model.Bookmark;

public final class BookmarkClickListener implements View.OnClickListener {
    public final BookmarkOutlineAdapter owner;
    public final Bookmark bookmark;

    public BookmarkClickListener(BookmarkOutlineAdapter bookmarkOutlineAdapter, Bookmark bookmark) {
        this.owner = bookmarkOutlineAdapter;
        this.bookmark = bookmark;
    }

    @Override
    public final void onClick(View v) {
        this.owner.onBookmarkClick.invoke(this.bookmark);
    }
}
