/*
 * Closes the image viewer activity on click, running its shared-element return transition if one
 * is set.
 */
package app.imageviewer;

import android.view.View;

import com.zoho.livechat.android.modules.messages.ui.activities.MobilistenImageViewerActivity;

public final class CloseViewerClickListener implements View.OnClickListener {
    public final MobilistenImageViewerActivity activity;

    public CloseViewerClickListener(final MobilistenImageViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.supportFinishAfterTransition();
    }
}
