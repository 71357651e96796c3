package com.velrino.aol.subscription_plan.subscriptionPlan.paymentCancel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's payment cancel payload, as the server sends it (read with Gson). */
public class PaymentCancelPayload {
    @SerializedName("order_id")
    @Expose
    private String orderId;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
