/*
 * Gson-mapped per-user state nested in an item's "data" key: download, like and completion flags,
 * the last accessed content, and whether currency or rewards were used with their amounts. Getters
 * only.
 */
package com.velrino.aol.dashboard.listen.model.audioMediaDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AudioMediaDetailsData_ {

    @SerializedName("is_downloaded")
    @Expose
    private boolean isDownloaded;
    @SerializedName("is_like")
    @Expose
    private boolean isLike;
    @SerializedName("is_completed")
    @Expose
    private boolean isCompleted;
    /**
     * Kept as the raw string from the reply; nothing here parses it.
     */
    @SerializedName("last_content_accessed")
    @Expose
    private String lastContentAccessed;
    @SerializedName("is_currency_used")
    @Expose
    private boolean isCurrencyUsed;
    @SerializedName("currency_value")
    @Expose
    private int currencyValue;
    /**
     * Unlike the Object-typed reward fields in PlaylistData, these are boolean and int, so a
     * missing key reads as false or 0 rather than null.
     */
    @SerializedName("is_rewards_used")
    @Expose
    private boolean isRewardsUsed;
    @SerializedName("rewards_value")
    @Expose
    private int rewardsValue;

    public boolean isLike() {
        return isLike;
    }

    public boolean isDownloaded() {
        return isDownloaded;
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    public String getLastContentAccessed() {
        return lastContentAccessed;
    }

    public boolean isCurrencyUsed() {
        return isCurrencyUsed;
    }

    public int getCurrencyValue() {
        return currencyValue;
    }

    public boolean isRewardsUsed() {
        return isRewardsUsed;
    }

    public int getRewardsValue() {
        return rewardsValue;
    }
}
