/*
 * Click handler that toggles a text view between a limit of lines lines and no limit, and relabels
 * the see-all text to match.
 */
package app.details;

import android.view.View;
import android.widget.TextView;

import app.databinding.MainContentBinding;

import com.bratemex.aol.R;
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity;

public final class SeeMoreClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        MainContentBinding binding = this.holder;
        TextView textView = binding.contentProgressText;
        TextView seeAllText = binding.seeAllText;

        // The current max-lines value is the toggle state. If it equals lines, the text is
        // collapsed, so it expands and offers see-less. Any other value, including a limit never
        // set to lines, collapses the text and offers see-more.
        if (textView.getMaxLines() == lines) {
            // Integer.MAX_VALUE acts as no line limit.
            textView.setMaxLines(Integer.MAX_VALUE);
            seeAllText.setText(this.activity.getString(R.string.see_less));
        } else {
            textView.setMaxLines(lines);
            seeAllText.setText(this.activity.getString(R.string.see_more));
        }
    }

    public final MainContentBinding holder;
    public final int lines;
    public final VideoDetailsActivity activity;

    public SeeMoreClickListener(MainContentBinding holder, int lines, VideoDetailsActivity activity) {
        this.holder = holder;
        this.lines = lines;
        this.activity = activity;
    }
}
