/*
 * Handles the two actions of the subscribe-now dialog for a category fragment. Confirm only closes
 * the dialog. The link closes it too, then opens SubscriptionActivity with a bundle built from the
 * fragment's pending-action state.
 */
package app.category;

import android.app.AlertDialog;
import android.os.Bundle;

import com.google.gson.Gson;
import com.bratemex.aol.ui.dashboard.home.category.CategoryFragment;
import com.bratemex.aol.ui.dashboard.subscription.activity.SubscriptionActivity;
import com.bratemex.aol.utils.AppUtils;

import app.dialog2.SubscribeNowDialog;

public final class SubscriptionPromptHandler implements SubscribeNowDialog.SubscribeNowCallback {
    public final CategoryFragment fragment;

    public SubscriptionPromptHandler(CategoryFragment categoryFragment) {
        this.fragment = categoryFragment;
    }

    @Override
    public final void onConfirm(AlertDialog alertDialog) {
        alertDialog.dismiss();
    }

    @Override
    public final void onLinkClick(AlertDialog alertDialog) {
        alertDialog.dismiss();
        Bundle bundle = new Bundle();
        // The allowed response is written as JSON under data only when an action is pending;
        // otherwise the bundle carries just the flag.
        if (fragment.isPendingAction) {
            AppUtils appUtils = AppUtils.INSTANCE;
            Gson gson = AppUtils.getGson();
            // If no Gson instance is available, the data key is still written, with a null value.
            bundle.putString("data", gson != null ? gson.toJson(fragment.allowedResponse) : null);
        }
        // subscriptionType is written on both paths and mirrors isPendingAction.
        bundle.putBoolean("subscriptionType", fragment.isPendingAction);
        fragment.startActivityWithBundle(bundle, SubscriptionActivity.class);
    }
}
