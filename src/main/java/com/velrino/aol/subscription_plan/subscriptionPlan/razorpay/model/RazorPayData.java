/*
 * Holds three boolean flags about plan and gift-subscription status for Gson to read from or write
 * to JSON, with a getter and setter per flag; each field's JSON key differs from its Java name.
 */
package com.velrino.aol.subscription_plan.subscriptionPlan.razorpay.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RazorPayData {

    /**
     * Gson maps the JSON key isAolPlanActive onto this field, so renaming the field leaves the
     * JSON format unchanged but editing the annotation changes it.
     */
    @Expose
    @SerializedName("isAolPlanActive")
    private boolean isPlanActive;

    @Expose
    @SerializedName("is_gift_subscription")
    private boolean isGiftSubscription;

    @Expose
    @SerializedName("isMusicMuniPlanActive")
    private boolean isMusicMuniPlanActive;

    public boolean isPlanActive() {
        return isPlanActive;
    }

    public void setPlanActive(boolean planActive) {
        isPlanActive = planActive;
    }

    public boolean isGiftSubscription() {
        return isGiftSubscription;
    }

    public void setGiftSubscription(boolean giftSubscription) {
        isGiftSubscription = giftSubscription;
    }

    public boolean isMusicMuniPlanActive() {
        return isMusicMuniPlanActive;
    }

    public void setMusicMuniPlanActive(boolean musicMuniPlanActive) {
        isMusicMuniPlanActive = musicMuniPlanActive;
    }
}
