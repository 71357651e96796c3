/*
 * Maps the user's pending happiness-point count from the data object of the reply.
 */
package com.velrino.aol.happiness_points.model.getCurrency;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The user's balance of happiness points (pending, not yet spent). */
public class CurrencyResponse {
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * This stays 0 when the key is absent, so a missing value reads as no points.
         */
        @SerializedName("pending")
        @Expose
        private int pending;

        public int getPending() {
            return pending;
        }
    }
}
