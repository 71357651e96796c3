package com.velrino.aol.subscription_plan.subscriptionPlan.paymentCancel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's subscription cancel response, as the server sends it (read with Gson). */
public class SubscriptionCancelResponse {
}
