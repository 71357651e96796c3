/*
 * Holds the per-media state returned by the is-like lookup: whether the user liked or downloaded
 * the item, the last content accessed, and whether and how much currency was used. The
 * @SerializedName keys name the JSON field each value maps to.
 */
package com.velrino.aol.dashboard.read.isLike.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IsLikeData {

    @SerializedName("is_like")
    @Expose
    private boolean isLike;
    @SerializedName("is_downloaded")
    @Expose
    private boolean isDownloaded;
    @SerializedName("last_content_accessed")
    @Expose
    private String lastContentAccessed;
    @SerializedName("is_currency_used")
    @Expose
    private boolean isCurrencyUsed;

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public boolean isDownloaded() {
        return isDownloaded;
    }

    public void setDownloaded(boolean downloaded) {
        isDownloaded = downloaded;
    }

    public String getLastContentAccessed() {
        return lastContentAccessed;
    }

    public void setLastContentAccessed(String lastContentAccessed) {
        this.lastContentAccessed = lastContentAccessed;
    }


    public boolean isCurrencyUsed() {
        return isCurrencyUsed;
    }

    public void setCurrencyUsed(boolean currencyUsed) {
        isCurrencyUsed = currencyUsed;
    }

    public int getCurrencyValue() {
        return currencyValue;
    }

    public void setCurrencyValue(int currencyValue) {
        this.currencyValue = currencyValue;
    }

    /**
     * If the response omits this key, currencyValue stays 0, so an absent value and an explicit
     * zero look the same.
     */
    @SerializedName("currency_value")
    @Expose
    private int currencyValue;
}
