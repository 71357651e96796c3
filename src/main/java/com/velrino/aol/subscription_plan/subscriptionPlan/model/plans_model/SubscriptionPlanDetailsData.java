/*
 * Wraps plan details for one country: the country name and the entries Gson reads from the JSON
 * key list.
 */
package com.velrino.aol.subscription_plan.subscriptionPlan.model.plans_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubscriptionPlanDetailsData {

    @SerializedName("countryName")
    @Expose
    private String countryName;
    @SerializedName("list")
    @Expose
    private List<SubscriptionPlanDetailsDataList> list;

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show here. It is null if the key
     * was absent.
     */
    public List<SubscriptionPlanDetailsDataList> getList() {
        return list;
    }

    public void setList(List<SubscriptionPlanDetailsDataList> list) {
        this.list = list;
    }

}
