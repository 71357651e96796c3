package com.velrino.aol.subscription_plan.subscriptionPlan.model.plans_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/** The older version's subscription plans category response, as the server sends it (read with Gson). */
public class SubscriptionPlansCategoryResponse {
    @SerializedName("data")
    @Expose
    private List<SubscriptionPlanList> data;

    public List<SubscriptionPlanList> getData() {
        return data;
    }
}
