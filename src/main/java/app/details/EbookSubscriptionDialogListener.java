/*
 * Handles the subscribe-now dialog on the ebook details screen. Confirm only dismisses the dialog.
 * The link dismisses it and opens SubscriptionActivity with a bundle from BundleFactory.create,
 * plus origin and content extras built the same way as for login.
 */
package app.details;

import android.app.AlertDialog;
import android.os.Bundle;

import app.dashboard.BundleFactory;
import app.dialog2.SubscribeNowDialog;

import com.bratemex.aol.ui.dashboard.home.details.EbookDetailsActivity;
import com.bratemex.aol.ui.dashboard.subscription.activity.SubscriptionActivity;

public final class EbookSubscriptionDialogListener implements SubscribeNowDialog.SubscribeNowCallback {
    public final EbookDetailsActivity activity;

    public EbookSubscriptionDialogListener(EbookDetailsActivity ebookDetailsActivity) {
        this.activity = ebookDetailsActivity;
    }

    @Override
    public final void onConfirm(AlertDialog alertDialog) {
        alertDialog.dismiss();
    }

    @Override
    public final void onLinkClick(AlertDialog alertDialog) {
        alertDialog.dismiss();
        int flag = EbookDetailsActivity.DEFAULT_FLAG;
        Bundle bundle = BundleFactory.create("subscriptionType", "isFromStacking", false, true);
        // A null or empty fromSource falls back to "detailsPage" and "ebook"; otherwise fromSource
        // and contentType are copied from the activity.
        if (this.activity.fromSource == null || this.activity.fromSource.length() == 0) {
            bundle.putString("from", "detailsPage");
            bundle.putString("contentType", "ebook");
        } else {
            bundle.putString("from", this.activity.fromSource);
            bundle.putString("contentType", this.activity.contentType);
        }
        // content_id is set after the origin keys on both branches.
        bundle.putString("content_id", this.activity.contentId);
        this.activity.startActivityWithBundle(bundle, SubscriptionActivity.class);
    }
}
