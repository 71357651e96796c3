package com.velrino.aol.happiness_points.purchaseData.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The server's answer to a purchase or to a purchase check: whether the item is bought. */
public class PurchaseResponse {
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("error")
    @Expose
    private String error;

    public Data getData() {
        return data;
    }

    public String getError() {
        return error;
    }

    public static class Data {
        @SerializedName("status")
        @Expose
        private boolean status;

        public boolean getStatus() {
            return status;
        }
    }
}
