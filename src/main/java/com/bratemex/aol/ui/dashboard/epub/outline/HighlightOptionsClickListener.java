package com.bratemex.aol.ui.dashboard.epub.outline;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

import com.bratemex.aol.R;
import com.bratemex.aol.ui.dashboard.epub.domain.model.Highlight;

/**
 * Opens the options popup for one highlight row, anchored to that row's menu button.
 */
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
        HighlightOutlineAdapter.HighlightViewHolder viewHolder = this.viewHolder;
        Context context = viewHolder.binding.menuButton.getContext();
        // Built fresh on each click, so the check below never sees an earlier popup.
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
        // Set after showing; item clicks are dispatched later on the main thread, so no choice is
        // handled without it.
        popupMenu.mMenuItemClickListener = new HighlightMenuItemListener(this.owner, this.highlight);
    }
}
