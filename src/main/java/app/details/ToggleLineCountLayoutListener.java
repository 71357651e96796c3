/*
 * Global layout listener that hides or shows the see-all view from the text view's laid-out line
 * count. It runs on every layout pass while it is registered, so the toggle follows text changes.
 */
package app.details;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import app.databinding.MainContentBinding;

// Shows the "see all" toggle only when the text needs more than maxLines lines.
public final class ToggleLineCountLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    @Override
    public final void onGlobalLayout() {
        MainContentBinding binding = this.holder;
        TextView textView = binding.contentProgressText;
        View seeAllText = binding.seeAllText;
        // Line count is only known after layout, which is why this runs as a layout listener. A
        // count equal to maxLines still hides the toggle; for example, 3 lines with maxLines 3
        // gives GONE.
        if (textView.getLineCount() <= this.maxLines) {
            seeAllText.setVisibility(View.GONE);
        } else {
            seeAllText.setVisibility(View.VISIBLE);
        }
    }

    public final MainContentBinding holder;
    public final int maxLines;

    public ToggleLineCountLayoutListener(MainContentBinding holder, int maxLines) {
        this.holder = holder;
        this.maxLines = maxLines;
    }
}
