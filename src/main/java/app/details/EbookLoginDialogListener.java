/*
 * Handles the register dialog on the ebook details screen. A sign-in request dismisses the dialog
 * and opens LoginActivity with a bundle that records where the user came from and which content
 * was shown. Close and sign-up requests do nothing.
 */
package app.details;

import android.app.AlertDialog;
import android.os.Bundle;

import app.dialog2.RegisterDialog;

import com.bratemex.aol.ui.dashboard.home.details.EbookDetailsActivity;
import com.bratemex.aol.ui.login.LoginActivity;

public final class EbookLoginDialogListener implements RegisterDialog.RegisterDialogCallback {
    public final EbookDetailsActivity activity;

    public EbookLoginDialogListener(EbookDetailsActivity ebookDetailsActivity) {
        this.activity = ebookDetailsActivity;
    }

    @Override
    public final void onSignInRequested(AlertDialog alertDialog) {
        alertDialog.dismiss();
        Bundle bundle = new Bundle();
        // A null or empty fromSource falls back to "detailsPage" and "ebook". Otherwise the
        // activity's fromSource and contentType are copied, and contentType is sent even when it
        // is null.
        if (this.activity.fromSource == null || this.activity.fromSource.length() == 0) {
            bundle.putString("from", "detailsPage");
            bundle.putString("contentType", "ebook");
        } else {
            bundle.putString("from", this.activity.fromSource);
            bundle.putString("contentType", this.activity.contentType);
        }
        // content_id is added on both branches.
        bundle.putString("content_id", this.activity.contentId);
        this.activity.startActivityWithBundle(bundle, LoginActivity.class);
    }

    @Override
    public final void onCloseRequested(AlertDialog alertDialog) {
    }

    @Override
    public final void onSignUpRequested(AlertDialog alertDialog) {
    }
}
