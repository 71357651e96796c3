/*
 * Request body that confirms a Razorpay checkout: the app's own order id together with the order
 * id, payment id and signature that Razorpay hands back, each filled through its setter and
 * written out by Gson under the snake_case names shown.
 */
package com.velrino.aol.subscription_plan.subscriptionPlan.razorpay.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's razor payment payload1, as the server sends it (read with Gson). */
public class RazorPaymentPayload1 {
    /**
     * The app's own order, which is separate from the razorpay_order_id below; both go in the
     * body.
     */
    @SerializedName("order_id")
    @Expose
    private String orderId;
    @SerializedName("razorpay_order_id")
    @Expose
    private String razorpayOrderId;
    @SerializedName("razorpay_payment_id")
    @Expose
    private String razorpayPaymentId;
    @SerializedName("razorpay_signature")
    @Expose
    private String razorpaySignature;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRazorpayOrderId(String razorpayOrderId) {
        this.razorpayOrderId = razorpayOrderId;
    }

    public void setRazorpayPaymentId(String razorpayPaymentId) {
        this.razorpayPaymentId = razorpayPaymentId;
    }

    public void setRazorpaySignature(String razorpaySignature) {
        this.razorpaySignature = razorpaySignature;
    }
}
