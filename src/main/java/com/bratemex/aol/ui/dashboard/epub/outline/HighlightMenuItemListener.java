/*
 * Item listener for a highlight's popup menu, built by HighlightOptionsClickListener with the
 * row's adapter and highlight; the delete item sends that highlight to onHighlightDelete.
 */
package com.bratemex.aol.ui.dashboard.epub.outline;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.bratemex.aol.R;
import com.bratemex.aol.ui.dashboard.epub.domain.model.Highlight;

public final class HighlightMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final HighlightOutlineAdapter owner;
    public final Highlight highlight;

    public HighlightMenuItemListener(HighlightOutlineAdapter highlightOutlineAdapter, Highlight highlight) {
        this.owner = highlightOutlineAdapter;
        this.highlight = highlight;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.delete) {
            this.owner.onHighlightDelete.invoke(this.highlight);
        }
        // True for every item, delete or not, so each click counts as handled.
        return true;
    }
}
