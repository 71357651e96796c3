/*
 * Gson-mapped flag read from and written to the is_gift_subscription JSON key.
 */
package com.velrino.aol.plans.giftSubscriptionPlans.paytm.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GiftPaymentData {

    @SerializedName("is_gift_subscription")
    @Expose
    private boolean isGiftSubscription;

    public boolean getIsGiftSubscription() {
        return isGiftSubscription;
    }

    /**
     * The Boolean parameter is unboxed into the primitive field, so passing null throws
     * NullPointerException.
     */
    public void setIsGiftSubscription(Boolean isGiftSubscription) {
        this.isGiftSubscription = isGiftSubscription;
    }
}
