/*
 * Gson-mapped block of a live-stream currency or rewards purchase reply. It holds a status flag,
 * an integer item price, an index type string and a nested details object, each filled from the
 * JSON key named in its annotation and read back through plain getters and setters.
 */
package com.velrino.aol.webcast.currency;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurchaseLiveStreamCurrencyRewardsData {
    /**
     * The primitive flag here and the price below stay false and 0 when their keys are absent, so
     * a missing value looks the same as one sent explicitly.
     */
    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("itemPrice")
    @Expose
    private int itemPrice;

    @SerializedName("indexType")
    @Expose
    private String indexType;

    @SerializedName("details")
    @Expose
    private PurchaseLiveStreamCurrencyRewardsDataDetails details;

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(int itemPrice) {
        this.itemPrice = itemPrice;
    }

    public String getIndexType() {
        return indexType;
    }

    public void setIndexType(String indexType) {
        this.indexType = indexType;
    }

    public PurchaseLiveStreamCurrencyRewardsDataDetails getDetails() {
        return details;
    }

    public void setDetails(PurchaseLiveStreamCurrencyRewardsDataDetails details) {
        this.details = details;
    }
}
