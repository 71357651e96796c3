/*
 * Gson model for the per-user state of a book: whether it is liked and downloaded, what content
 * was last accessed, and whether currency was spent and how much. It implements Serializable so
 * Java serialization can write it out.
 */
package com.velrino.aol.dashboard.read.bookDetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BookDetailsMoreData implements Serializable {

    /**
     * Gson maps the "is_like" key onto this field, and the boolean stays false when the key is
     * missing.
     */
    @SerializedName("is_like")
    @Expose
    private boolean isLike;
    @SerializedName("is_downloaded")
    @Expose
    private boolean isDownloaded;
    /**
     * Unlike the primitive fields, this stays null when the key is absent.
     */
    @SerializedName("last_content_accessed")
    @Expose
    private String lastContentAccessed;
    @SerializedName("is_currency_used")
    @Expose
    private boolean isCurrencyUsed;
    /**
     * A missing key leaves 0, the same as an explicit zero.
     */
    @SerializedName("currency_value")
    @Expose
    private int currencyValue;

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
}
