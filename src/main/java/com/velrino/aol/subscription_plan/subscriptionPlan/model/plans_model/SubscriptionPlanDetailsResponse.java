/*
 * Models the plan-details reply as a data object that pairs a country name with the list of plans
 * offered there.
 */
package com.velrino.aol.subscription_plan.subscriptionPlan.model.plans_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/** The older version's subscription plan details response, as the server sends it (read with Gson). */
public class SubscriptionPlanDetailsResponse {
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * country_name comes next to the plans list and is not used to filter it here; both read
         * back as null when their keys are absent.
         */
        @SerializedName("country_name")
        @Expose
        private String countryName;
        @SerializedName("list")
        @Expose
        private List<SubscriptionPlanDetailsDataList> list;

        public String getCountryName() {
            return countryName;
        }

        public List<SubscriptionPlanDetailsDataList> getList() {
            return list;
        }
    }
}
