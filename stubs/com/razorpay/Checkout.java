package com.razorpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the payment SDK's checkout (a billing service; the registry serves only an empty
 * com.razorpay:checkout). No payment sheet opens and no money moves: open() answers the hosting
 * activity (a PaymentResultListener or PaymentResultWithDataListener) on the main thread. It answers unpaid unless a test has called
 * answerPaid(true); a paid answer carries a new payment id and marks the gateway order of the
 * options as paid, which the backend stand-in checks before it activates a plan.
 */
public class Checkout {
    /** The code of an unpaid answer: the payment failed (0 would mean the user cancelled). */
    public static final int PAYMENT_FAILED = 2;

    private static volatile boolean answerPaid;
    private static final Set<String> paidOrders = ConcurrentHashMap.newKeySet();

    private String keyId;

    /** The real SDK fetches its checkout page ahead; nothing is fetched here. */
    public static void preload(android.content.Context context) {
    }

    public void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    public void setImage(int resource) {
    }

    public void open(Activity activity, JSONObject options) {
        String order = options.optString("order_id", options.optString("subscription_id", ""));
        boolean paid = answerPaid && keyId != null && !order.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            String paymentId = paid ? "pay_" + UUID.randomUUID().toString().replace("-", "").substring(0, 14) : null;
            if (paid) {
                paidOrders.add(order);
            }
            if (activity instanceof PaymentResultWithDataListener) {
                PaymentResultWithDataListener listener = (PaymentResultWithDataListener) activity;
                if (paid) {
                    listener.onPaymentSuccess(paymentId, new PaymentData(paymentId, null));
                } else {
                    listener.onPaymentError(PAYMENT_FAILED, "Payment failed", new PaymentData(null, null));
                }
                return;
            }
            PaymentResultListener listener = (PaymentResultListener) activity;
            if (paid) {
                listener.onPaymentSuccess(paymentId);
            } else {
                listener.onPaymentError(PAYMENT_FAILED, "Payment failed");
            }
        });
    }

    /** Only a test calls this: from now on checkout answers paid (true) or unpaid (false). */
    public static void answerPaid(boolean paid) {
        answerPaid = paid;
        if (!paid) {
            paidOrders.clear();
        }
    }

    /** Whether a checkout paid the gateway order with this id. */
    public static boolean isPaid(String gatewayOrderId) {
        return gatewayOrderId != null && paidOrders.contains(gatewayOrderId);
    }
}
