/*
 * Subscribe-now dialog callbacks for the video screen. Both buttons close the dialog and clear the
 * activity's isPurchaseRequested flag. The link button also calls openSubscription.
 */
package app.details;

import android.app.AlertDialog;

import app.dialog2.SubscribeNowDialog;

import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity;

public final class VideoDialogCallback implements SubscribeNowDialog.SubscribeNowCallback {

    @Override
    public final void onConfirm(AlertDialog dialogInterface) {
        activity.isPurchaseRequested = false;
        dialogInterface.dismiss();
    }

    @Override
    public final void onLinkClick(AlertDialog dialogInterface) {
        dialogInterface.dismiss();
        VideoDetailsActivity activity = this.activity;
        // openSubscription runs before the flag is cleared, so the flag is still true while it
        // runs.
        activity.openSubscription();
        activity.isPurchaseRequested = false;
    }

    public final VideoDetailsActivity activity;

    public VideoDialogCallback(VideoDetailsActivity activity) {
        this.activity = activity;
    }
}
