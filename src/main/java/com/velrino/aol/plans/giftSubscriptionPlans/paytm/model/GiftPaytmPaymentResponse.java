package com.velrino.aol.plans.giftSubscriptionPlans.paytm.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's gift paytm payment response, as the server sends it (read with Gson). */
public class GiftPaytmPaymentResponse {
    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
