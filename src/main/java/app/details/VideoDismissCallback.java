/*
 * Confirm callback for PackageAllowedDialog on the video screen that clears the activity's
 * isPurchaseRequested flag and then dismisses the dialog.
 */
package app.details;

import android.app.AlertDialog;

import app.dialog2.PackageAllowedDialog;

import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity;

public final class VideoDismissCallback implements PackageAllowedDialog.PackageAllowedCallback {

    @Override
    public final void onConfirm(AlertDialog dialogInterface) {
        // The flag is cleared before dismissal, so it is already false if any dismiss handling
        // reads it.
        activity.isPurchaseRequested = false;
        dialogInterface.dismiss();
    }

    public final VideoDetailsActivity activity;

    public VideoDismissCallback(VideoDetailsActivity activity) {
        this.activity = activity;
    }
}
