/*
 * Tap handler bound to one highlight row. It keeps the adapter and that row's highlight, and any
 * click, whatever view it came from, hands the highlight to the adapter's onHighlightClick.
 */
package com.bratemex.aol.ui.dashboard.epub.outline;

import android.view.View;

import com.bratemex.aol.ui.dashboard.epub.domain.model.Highlight;

public final class HighlightClickListener implements View.OnClickListener {
    public final HighlightOutlineAdapter owner;
    public final Highlight highlight;

    public HighlightClickListener(HighlightOutlineAdapter highlightOutlineAdapter, Highlight highlight) {
        this.owner = highlightOutlineAdapter;
        this.highlight = highlight;
    }

    @Override
    public final void onClick(View v) {
        this.owner.onHighlightClick.invoke(this.highlight);
    }
}
