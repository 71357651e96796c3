package com.velrino.aol.subscription_plan.subscriptionPlan.model.order_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's create order params, as the server sends it (read with Gson). */
public class CreateOrderParams {
}
