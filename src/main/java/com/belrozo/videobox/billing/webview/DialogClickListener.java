/*
 * Routes a dialog button click by kind. With 0 the receiver is cast to
 * SubscriptionPurchaseWebviewFragment and handed to triggerBackPress$lambda$11, and with any other
 * value it is cast to Function0 and passed to DialogClickHelper.handleClick.
 */
package com.belrozo.videobox.billing.webview;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.DialogClickHelper;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Its type must suit kind, or the cast in onClick throws ClassCastException.
     */
    public final Object receiver;

    public DialogClickListener(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // kind selects which wrapped click handler runs on the receiver
        switch (this.kind) {
            case 0:
                SubscriptionPurchaseWebviewFragment.triggerBackPress$lambda$11((SubscriptionPurchaseWebviewFragment) this.receiver, dialogInterface, which);
                return;
            default:
                DialogClickHelper.handleClick((Function0) this.receiver, dialogInterface, which);
                return;
        }
    }
}
