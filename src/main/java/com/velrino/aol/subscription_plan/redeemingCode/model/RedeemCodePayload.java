package com.velrino.aol.subscription_plan.redeemingCode.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's redeem code payload, as the server sends it (read with Gson). */
public class RedeemCodePayload {
    @SerializedName("code")
    @Expose
    private String code;

    public void setCode(String code) {
        this.code = code;
    }
}
