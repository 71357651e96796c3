package com.bratemex.aol.ui.dashboard.epub.outline;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.MenuPopupHelper;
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
        BookmarkOutlineAdapter.BookmarkViewHolder viewHolder = this.viewHolder;
        Context context = viewHolder.binding.menuButton.getContext();
        // A new popup is built on every click, so the visibility check below only ever sees this
        // instance.
        PopupMenu popupMenu = new PopupMenu(context, viewHolder.binding.menuButton);
        new n.f_2(context).inflate(R.menu.menu_bookmark, popupMenu.mMenu);
        // Show the popup unless it is already visible; it needs an anchor view
        MenuPopupHelper popupHelper = popupMenu.mPopup;
        if (!popupHelper.isShowing()) {
            if (popupHelper.mAnchorView == null) {
                throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
            }
            popupHelper.showPopup(0, 0, false, false);
        }
        // Assigned after showing; item clicks are dispatched later on the main thread, so the
        // listener is in place before any choice.
        popupMenu.mMenuItemClickListener = new BookmarkMenuItemListener(this.owner, this.bookmark);
    }
}
