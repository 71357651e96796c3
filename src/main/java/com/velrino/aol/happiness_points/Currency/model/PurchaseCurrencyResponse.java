/*
 * Gson-mapped body of a purchase-currency reply: the JSON keys "data" and "message" fill the two
 * fields, and only data can be set from code.
 */
package com.velrino.aol.happiness_points.Currency.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurchaseCurrencyResponse {
    @SerializedName("data")
    @Expose
    private PurchaseCurrencyData data;

    @SerializedName("message")
    @Expose
    private String message;

    public PurchaseCurrencyData getData() {
        return data;
    }

    public void setData(PurchaseCurrencyData data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }
}
