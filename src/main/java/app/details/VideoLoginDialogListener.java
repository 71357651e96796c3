/*
 * Handles the register dialog on the video details screen. Sign-in and close both reset the
 * activity's dialogShown flag. Sign-in also dismisses the dialog and opens LoginActivity with
 * origin and content extras. Sign-up does nothing.
 */
package app.details;

import android.app.AlertDialog;
import android.os.Bundle;

import app.dialog2.RegisterDialog;

import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity;
import com.bratemex.aol.ui.login.LoginActivity;

public final class VideoLoginDialogListener implements RegisterDialog.RegisterDialogCallback {
    public final VideoDetailsActivity activity;

    public VideoLoginDialogListener(VideoDetailsActivity videoDetailsActivity) {
        this.activity = videoDetailsActivity;
    }

    @Override
    public final void onSignInRequested(AlertDialog alertDialog) {
        this.activity.dialogShown = false;
        alertDialog.dismiss();
        Bundle bundle = new Bundle();
        // A null or empty playbackSource falls back to "detailsPage" and "video". Otherwise
        // playbackSource is sent as "from" and contentGroupId as "contentType".
        if (this.activity.playbackSource == null || this.activity.playbackSource.length() == 0) {
            bundle.putString("from", "detailsPage");
            bundle.putString("contentType", "video");
        } else {
            bundle.putString("from", this.activity.playbackSource);
            bundle.putString("contentType", this.activity.contentGroupId);
        }
        bundle.putString("content_id", this.activity.contentId);
        this.activity.startActivityWithBundle(bundle, LoginActivity.class);
    }

    @Override
    public final void onCloseRequested(AlertDialog alertDialog) {
        // Close does not dismiss the dialog here; it only resets the flag.
        this.activity.dialogShown = false;
    }

    @Override
    public final void onSignUpRequested(AlertDialog alertDialog) {
    }
}
