package com.paytm.pgsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the payment SDK's transaction manager (a billing service, not served here). No
 * payment page opens and no money moves: every transaction answers unpaid, a TXN_FAILURE response
 * for its order, on the main thread.
 */
public class TransactionManager {
    private final PaytmOrder order;
    private final PaytmPaymentTransactionCallback callback;
    private boolean appInvokeEnabled = true;
    private boolean subscriptionFlow;

    public TransactionManager(PaytmOrder order, PaytmPaymentTransactionCallback callback) {
        this.order = order;
        this.callback = callback;
    }

    public void setAppInvokeEnabled(boolean appInvokeEnabled) {
        this.appInvokeEnabled = appInvokeEnabled;
    }

    public void setSubscriptioFlow(boolean subscriptionFlow) {
        this.subscriptionFlow = subscriptionFlow;
    }

    public void startTransaction(Activity activity, int requestCode) {
        Bundle response = new Bundle();
        response.putString("ORDERID", order.getOrderId());
        response.putString("STATUS", "TXN_FAILURE");
        response.putString("RESPMSG", "Payment failed");
        new Handler(Looper.getMainLooper()).post(() -> callback.onTransactionResponse(response));
    }
}
