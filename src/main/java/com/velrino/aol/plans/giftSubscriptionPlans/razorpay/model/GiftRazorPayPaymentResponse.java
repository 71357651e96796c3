package com.velrino.aol.plans.giftSubscriptionPlans.razorpay.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's gift razor pay payment response, as the server sends it (read with Gson). */
public class GiftRazorPayPaymentResponse {
    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
