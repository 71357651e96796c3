/*
 * Dialog click listener bound to a single SubscriptionPurchaseWebviewFragment. On each click it
 * passes that fragment, the dialog and the pressed button value to triggerBackPress$lambda$12.
 */
package com.belrozo.videobox.billing.webview;

import android.content.DialogInterface;

public final class SubscriptionClickListener implements DialogInterface.OnClickListener {
    public final SubscriptionPurchaseWebviewFragment receiver;

    public SubscriptionClickListener(SubscriptionPurchaseWebviewFragment subscriptionPurchaseWebviewFragment) {
        this.receiver = subscriptionPurchaseWebviewFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SubscriptionPurchaseWebviewFragment.triggerBackPress$lambda$12(this.receiver, dialogInterface, i);
    }
}
