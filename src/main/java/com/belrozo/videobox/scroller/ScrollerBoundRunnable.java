/*
 * Packs a target and a kind code into one Runnable, so a single class serves two scheduled tasks.
 */
package com.belrozo.videobox.scroller;

import us.zoom.component.features.chat.UI.fragment.MMCommentsFragment;

/** Runs one of several tasks on {@code target}, selected by {@code kind}. */
public final class ScrollerBoundRunnable implements Runnable {
    public final int kind;

    public ScrollerBoundRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 expects a FastScrollBar; every other value expects an MMCommentsFragment, and a
        // mismatched target fails with ClassCastException.
        switch (this.kind) {
            case 0:
                FastScrollBar.runPendingTask((FastScrollBar) this.target);
                return;
            default:
                MMCommentsFragment.runPendingTask((MMCommentsFragment) this.target);
                return;
        }
    }
}
