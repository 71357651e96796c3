package com.zoho.gc.chat;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

/**
 * Gives three LinearLayouts one shared width, equal to the widest of them, on every global layout
 * pass of the view tree they belong to. The listener never removes itself here, so it runs again
 * on each later layout.
 */
public final class WidthSyncLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LinearLayout first;
    public final LinearLayout second;
    public final LinearLayout third;

    public WidthSyncLayoutListener(LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3) {
        this.first = linearLayout;
        this.second = linearLayout2;
        this.third = linearLayout3;
    }

    @Override
    public final void onGlobalLayout() {
        int i = GCChatActivity.NO_OFFSET;
        // Example: widths 120, 200 and 150 give 200, so all three are widened to 200.
        int width = Math.max(this.first.getWidth(), Math.max(this.second.getWidth(), this.third.getWidth()));
        // Changing the LayoutParams field directly does not request a layout, so the new widths
        // take effect on a later layout pass.
        this.first.getLayoutParams().width = width;
        this.second.getLayoutParams().width = width;
        this.third.getLayoutParams().width = width;
    }
}
