package com.velrino.aol.happiness_points.Currency.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Whether the item that was asked about or bought is the user's. */
public class PurchaseCurrencyData {
    @SerializedName("status")
    @Expose
    private boolean status;

    public boolean getStatus() {
        return status;
    }
}
