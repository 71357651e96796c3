package com.velrino.aol.subscription_plan.redeemingCode.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's redeem code response, as the server sends it (read with Gson). */
public class RedeemCodeResponse {
    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
