package com.velrino.aol.subscription_plan.subscriptionPlan.paymentCancel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's payment cancel response, as the server sends it (read with Gson): its data is the message shown. */
public class PaymentCancelResponse {
    @SerializedName("data")
    @Expose
    private String data;

    public String getData() {
        return data;
    }
}
