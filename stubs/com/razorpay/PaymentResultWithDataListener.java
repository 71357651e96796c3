package com.razorpay;

/**
 * Stand-in for the payment SDK's result callback with details (not served here): the screen that
 * hosts a checkout is told whether the payment went through, with the payment's details.
 */
public interface PaymentResultWithDataListener {
    void onPaymentSuccess(String paymentId, PaymentData paymentData);

    void onPaymentError(int code, String response, PaymentData paymentData);
}
