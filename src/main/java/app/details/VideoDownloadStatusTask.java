/*
 * When the finished file name equals the shown content's URL, switches the details screen's
 * download area to its completed state: the check icon is shown, the download button is hidden and
 * the completed text is set. It changes views, so it must run on the main thread.
 */
package app.details;

import android.view.View;

import com.bratemex.aol.R;
import com.bratemex.aol.model.content.Content;
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity;

import kotlin.text.StringsKt;

// Marks the download as completed when it belongs to the shown content
public final class VideoDownloadStatusTask implements Runnable {
    public final VideoDetailsActivity activity;
    public final String fileName;

    public VideoDownloadStatusTask(VideoDetailsActivity videoDetailsActivity, String string) {
        this.activity = videoDetailsActivity;
        this.fileName = string;
    }

    @Override
    public void run() {
        Content content = this.activity.content;
        // The comparison is case-sensitive (ignoreCase false) and null-safe. A null URL, including
        // the case where content itself is null, matches only a null fileName.
        if (StringsKt.equals(content != null ? content.getUrl() : null, this.fileName, false)) {
            // View.INVISIBLE lets the download progress view keep its layout space while hidden.
            this.activity.getBinding().displayCategoryImage.setVisibility(View.VISIBLE);
            this.activity.getBinding().displayCategoryImage.setImageResource(R.drawable.check_contained);
            this.activity.getBinding().downloadButton.setVisibility(View.INVISIBLE);
            // The text comes from a string resource, so it follows the device locale.
            this.activity.getBinding().downloadText.setText(this.activity.getString(R.string.download_downloaded_completed_str));
        }
    }
}
