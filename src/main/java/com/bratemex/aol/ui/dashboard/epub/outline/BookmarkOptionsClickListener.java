package com.bratemex.aol.ui.dashboard.epub.outline;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.bratemex.aol.R;
import com.bratemex.aol.ui.dashboard.epub.domain.model.Bookmark;

/**
 * Opens the options popup for one bookmark row, anchored to that row's menu button.
 */
public final class BookmarkOptionsClickListener implements View.OnClickListener {
    public final BookmarkOutlineAdapter.BookmarkViewHolder viewHolder;
    public final BookmarkOutlineAdapter owner;
    public final Bookmark bookmark;

    public BookmarkOptionsClickListener(BookmarkOutlineAdapter.BookmarkViewHolder bookmarkViewHolder, BookmarkOutlineAdapter bookmarkOutlineAdapter, Bookmark bookmark) {
        this.viewHolder = bookmarkViewHolder;
        this.owner = bookmarkOutlineAdapter;
        this.bookmark = bookmark;
    }

    @Override
    public final void onClick(View v) {
        View anchor = this.viewHolder.binding.getRoot().findViewById(R.id.overflow);
        Context context = anchor.getContext();
        PopupMenu popupMenu = new PopupMenu(context, anchor);
        popupMenu.getMenuInflater().inflate(R.menu.menu_bookmark, popupMenu.getMenu());
        // Shows the popup at the row's menu button
        popupMenu.show();
        // Assigned after showing; item clicks are dispatched later on the main thread, so the
        // listener is in place before any choice.
        // BookmarkMenuItemListener (a merged class, its other branch in the meeting SDK) does the same.
        popupMenu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.delete) {
                owner.onBookmarkDelete.invoke(bookmark);
            }
            return true;
        });
    }
}
