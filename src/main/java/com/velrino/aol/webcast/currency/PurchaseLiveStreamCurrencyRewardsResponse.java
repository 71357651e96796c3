package com.velrino.aol.webcast.currency;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's purchase live stream currency rewards response, as the server sends it (read with Gson). */
public class PurchaseLiveStreamCurrencyRewardsResponse {
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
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
