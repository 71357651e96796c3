package com.razorpay;

/**
 * Stand-in for the payment SDK's payment details (not served here): what a checkout answers with
 * beside its payment id.
 */
public class PaymentData {
    private final String paymentId;
    private final String signature;

    public PaymentData(String paymentId, String signature) {
        this.paymentId = paymentId;
        this.signature = signature;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getSignature() {
        return signature;
    }
}
