/*
 * Handles the two buttons of a SubscribeNowDialog shown from a DownloadSeasonFragment. Confirming
 * only dismisses the dialog. The link dismisses it and opens SubscriptionActivity with a bundle
 * built by BundleFactory.
 */
package app.download3;

import android.app.AlertDialog;
import android.os.Bundle;

import app.dashboard.BundleFactory;
import app.dialog2.SubscribeNowDialog;

import com.bratemex.aol.ui.dashboard.download.DownloadSeasonFragment;
import com.bratemex.aol.ui.dashboard.subscription.activity.SubscriptionActivity;

public final class SubscriptionDialogCallback2 implements SubscribeNowDialog.SubscribeNowCallback {
    public final DownloadSeasonFragment fragment;
    public SubscriptionDialogCallback2(DownloadSeasonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onLinkClick(AlertDialog dialog) {
        // Dismisses first, so the dialog is closed before the fragment starts the new activity.
        dialog.dismiss();
        var bundle = BundleFactory.create("subscriptionType", "isFromStacking", false, true);
        fragment.startActivityWithBundle(bundle, SubscriptionActivity.class);
    }
}
