/*
 * Runnable that calls onBackPressed on the SubscriptionManageLogic passed at construction, every
 * time it runs.
 */
package com.belrozo.videobox.billing.webview;

public final class SubscriptionRunnable implements Runnable {
    public final SubscriptionManageLogic receiver;

    public SubscriptionRunnable(SubscriptionManageLogic subscriptionManageLogic) {
        this.receiver = subscriptionManageLogic;
    }

    @Override
    public final void run() {
        this.receiver.onBackPressed();
    }
}
