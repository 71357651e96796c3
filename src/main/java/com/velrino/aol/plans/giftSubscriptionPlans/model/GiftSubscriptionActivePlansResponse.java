package com.velrino.aol.plans.giftSubscriptionPlans.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/** The older version's gift subscription active plans response, as the server sends it (read with Gson). */
public class GiftSubscriptionActivePlansResponse {
    @SerializedName("data")
    @Expose
    private List<GiftSubscriptionActivePlansResponseData> data;

    public List<GiftSubscriptionActivePlansResponseData> getData() {
        return data;
    }
}
