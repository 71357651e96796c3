/*
 * Gson-mapped per-user state attached to book details: like and downloaded flags, the last content
 * accessed, and a currency value with its is_currency_used flag. Missing booleans read as false,
 * and a missing currency_value reads as 0.
 */
package com.bratemex.aol.model.read;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BookDetailsMoreData implements Serializable
{

    @SerializedName("is_like")
    @Expose
    private boolean isLike;
    @SerializedName("is_downloaded")
    @Expose
    private boolean isDownloaded;
    /**
     * Kept as the raw JSON string without parsing; null when the key is absent.
     */
    @SerializedName("last_content_accessed")
    @Expose
    private String lastContentAccessed;
    @SerializedName("currency_value")
    @Expose
    private int currencyValue;
    @SerializedName("is_currency_used")
    @Expose
    private boolean isCurrencyUsed;

    public boolean isLike() {
        return isLike;
    }

    /**
     * Named after isLike rather than the field, which matters to bean-based tools but not to Gson,
     * which sets the field directly.
     */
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

    public int getCurrencyValue() {
        return currencyValue;
    }

    public void setCurrencyValue(int currencyValue) {
        this.currencyValue = currencyValue;
    }

    public boolean isCurrencyUsed() {
        return isCurrencyUsed;
    }

    public void setCurrencyUsed(boolean currencyUsed) {
        isCurrencyUsed = currencyUsed;
    }
}
