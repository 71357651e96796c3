package com.velrino.aol.webcast.currency;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** What a purchase (with currency or rewards) of a webcast sends: the webcast's id. */
public class PurchaseLiveDataPayload {
    @SerializedName("id")
    @Expose
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
