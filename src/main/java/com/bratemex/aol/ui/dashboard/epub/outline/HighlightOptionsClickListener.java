/*
 * Opens a popup for one highlight row. It anchors a PopupMenu on the row's highlightOverflowText,
 * fills it from menu_bookmark, shows it, and attaches a HighlightMenuItemListener for the same
 * adapter and highlight, so a delete choice reaches onHighlightDelete.
 */
package com.bratemex.aol.ui.dashboard.epub.outline;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.bratemex.aol.R;
import com.bratemex.aol.ui.dashboard.epub.domain.model.Highlight;

public final class HighlightOptionsClickListener implements View.OnClickListener {
    public final HighlightOutlineAdapter.HighlightViewHolder viewHolder;
    public final HighlightOutlineAdapter owner;
    public final Highlight highlight;

    public HighlightOptionsClickListener(HighlightOutlineAdapter.HighlightViewHolder highlightViewHolder, HighlightOutlineAdapter highlightOutlineAdapter, Highlight highlight) {
        this.viewHolder = highlightViewHolder;
        this.owner = highlightOutlineAdapter;
        this.highlight = highlight;
    }

    @Override
    public final void onClick(View v) {
        // The anchor is taken from the view holder's binding, not from the clicked view, so the
        // popup always sits at the overflow text.
        View anchor = this.viewHolder.binding.highlightOverflowText;
        Context context = anchor.getContext();
        PopupMenu popupMenu = new PopupMenu(context, anchor);
        popupMenu.getMenuInflater().inflate(R.menu.menu_bookmark, popupMenu.getMenu());
        // Shows the popup at the row's menu button
        popupMenu.show();
        popupMenu.setOnMenuItemClickListener(new HighlightMenuItemListener(this.owner, this.highlight));
    }
}
