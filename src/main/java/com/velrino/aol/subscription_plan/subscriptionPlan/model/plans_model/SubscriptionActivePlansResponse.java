package com.velrino.aol.subscription_plan.subscriptionPlan.model.plans_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/** The older version's subscription active plans response, as the server sends it (read with Gson). */
public class SubscriptionActivePlansResponse {
    @SerializedName("data")
    @Expose
    private List<SubscriptionActivePlansList> data;

    public List<SubscriptionActivePlansList> getData() {
        return data;
    }
}
