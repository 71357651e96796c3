/*
 * Request body holding the id of the subscription to cancel, written by Gson under the key
 * subscriptionid.
 */
package com.velrino.aol.subscription_plan.subscriptionPlan.paymentCancel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class SubscriptionCancelPayload {

    /**
     * Stays null unless set, and a default Gson then leaves the key out of the JSON.
     */
    @SerializedName("subscriptionid")
    @Expose
    private String subscriptionid;

    public String getSubscriptionid() {
        return subscriptionid;
    }

    public void setSubscriptionid(String subscriptionid) {
        this.subscriptionid = subscriptionid;
    }

}
