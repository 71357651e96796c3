/*
 * Row tap handler. It casts the pair's second element to a Locator, which it must be, and passes
 * it to the adapter's onPairClick; the first element goes unused.
 */
package com.bratemex.aol.ui.dashboard.epub.outline;

import android.view.View;

import kotlin.Pair;

import org.readium.r2.shared.publication.Locator;

public final class PairClickListener implements View.OnClickListener {
    public final PairOutlineAdapter owner;
    public final Pair pair;

    public PairClickListener(PairOutlineAdapter pairOutlineAdapter, Pair pair) {
        this.owner = pairOutlineAdapter;
        this.pair = pair;
    }

    @Override
    public final void onClick(View v) {
        this.owner.onPairClick.invoke((Locator) this.pair.getSecond());
    }
}
