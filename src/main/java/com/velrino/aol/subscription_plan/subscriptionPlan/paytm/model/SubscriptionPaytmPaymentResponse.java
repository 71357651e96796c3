package com.velrino.aol.subscription_plan.subscriptionPlan.paytm.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's subscription paytm payment response, as the server sends it (read with Gson). */
public class SubscriptionPaytmPaymentResponse {
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("message")
    @Expose
    private String message;

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class Data {
        @SerializedName("plan_active")
        @Expose
        private boolean planActive;

        public boolean isPlanActive() {
            return planActive;
        }
    }
}
