/*
 * Holds extra state for a video as Gson maps it from JSON: liked and downloaded flags, the last
 * content accessed, and whether currency or rewards were used, with their amounts. Each field has
 * a plain getter and setter, and implementing Serializable lets the object go through Java
 * serialization.
 */
package com.velrino.aol.dashboard.watch.newConfig.model.video;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoDataExtra implements Serializable {

    /**
     * Gson reads each field from the JSON key named in SerializedName rather than from the Java
     * name. Expose only takes effect when the Gson instance is built to exclude unannotated
     * fields.
     */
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

    /**
     * A missing key leaves this int at 0, the booleans false and lastContentAccessed null, so a
     * missing key reads the same as an explicit zero or false.
     */
    @SerializedName("currency_value")
    @Expose
    private int currencyValue;

    @SerializedName("is_rewards_used")
    @Expose
    private boolean isRewardUsed;

    @SerializedName("rewards_value")
    @Expose
    private int rewardsValue;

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

    public boolean isRewardUsed() {
        return isRewardUsed;
    }

    public void setRewardUsed(boolean rewardUsed) {
        isRewardUsed = rewardUsed;
    }

    public int getRewardsValue() {
        return rewardsValue;
    }

    public void setRewardsValue(int rewardsValue) {
        this.rewardsValue = rewardsValue;
    }

}
