package com.velrino.aol.subscription_plan.subscriptionPlan.model.order_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The server's answer to a create-order (or coupon) request, as it sends it (read with Gson). */
public class CreateOrderResponse {
    @SerializedName("data")
    @Expose
    private CreateOrderResponseData data;

    public CreateOrderResponseData getData() {
        return data;
    }
}
