/*
 * Holds one user's state for one audio item, as Gson reads it from JSON: whether it is liked,
 * downloaded and completed, the last content accessed, and whether currency or rewards were used,
 * with their int values. Gson fills the private fields by their @SerializedName keys, not through
 * the setters. A key missing from the JSON leaves false, 0 or null in place. The getters and
 * setters only read and write those same fields.
 */
package com.velrino.aol.audio_section.recentAudio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecentAudioData {

    @SerializedName("is_like")
    @Expose
    private boolean isLike;
    @SerializedName("is_downloaded")
    @Expose
    private boolean isDownloaded;
    @SerializedName("is_completed")
    @Expose
    private boolean isCompleted;
    /**
     * Kept as the raw JSON string with no parsing. AudioRecentMediaPresenter passes it unchanged
     * to its callback.
     */
    @SerializedName("last_content_accessed")
    @Expose
    private String lastContentAccessed;
    @SerializedName("is_currency_used")
    @Expose
    private boolean isCurrencyUsed;
    /**
     * A plain int, so a missing key or a JSON null both read as 0. A fractional JSON number such
     * as 1.5 makes Gson reject the whole parse.
     */
    @SerializedName("currency_value")
    @Expose
    private int currencyValue;
    @SerializedName("is_rewards_used")
    @Expose
    private boolean isRewardsUsed;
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

    public boolean isCompleted() {
        return isCompleted;
    }

    public void setCompleted(boolean completed) {
        isCompleted = completed;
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

    public boolean isRewardsUsed() {
        return isRewardsUsed;
    }

    public void setRewardsUsed(boolean rewardsUsed) {
        isRewardsUsed = rewardsUsed;
    }

    public int getRewardsValue() {
        return rewardsValue;
    }

    public void setRewardsValue(int rewardsValue) {
        this.rewardsValue = rewardsValue;
    }
}
