/*
 * Serves two callbacks from one class, so both fields are plain Objects that are cast when used,
 * and the constructor's arguments decide which callback works. For a popup menu they must be a
 * BookmarkOutlineAdapter and a Bookmark, and the delete item goes to onBookmarkDelete. For qo6.a_2
 * they must be two Strings, which are passed with the list to xv5$a_2$d.b.
 */
package com.bratemex.aol.ui.dashboard.epub.outline;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.bratemex.aol.R;
import com.bratemex.aol.ui.dashboard.epub.domain.model.Bookmark;

import java.util.List;

import us.zoom.proguard.qo6;
import us.zoom.proguard.xv5$a_2$d;

public final class BookmarkMenuItemListener implements PopupMenu.OnMenuItemClickListener, qo6.a_2 {
    public final Object owner;
    public final Object bookmark;

    public BookmarkMenuItemListener(Object owner, Object bookmark) {
        this.owner = owner;
        this.bookmark = bookmark;
    }

    @Override
    public void a(List list) {
        xv5$a_2$d.b((String) this.owner, (String) this.bookmark, list);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        BookmarkOutlineAdapter owner = (BookmarkOutlineAdapter) this.owner;
        Bookmark bookmark = (Bookmark) this.bookmark;
        if (menuItem.getItemId() == R.id.delete) {
            owner.onBookmarkDelete.invoke(bookmark);
            return true;
        }
        // Items other than delete return false, leaving them unhandled.
        return false;
    }
}
