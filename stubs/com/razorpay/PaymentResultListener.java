package com.razorpay;

/**
 * Stand-in for the payment SDK's result callback (its classes are not served here): the screen
 * that hosts a checkout is told whether the payment went through.
 */
public interface PaymentResultListener {
    void onPaymentSuccess(String paymentId);

    void onPaymentError(int code, String response);
}
