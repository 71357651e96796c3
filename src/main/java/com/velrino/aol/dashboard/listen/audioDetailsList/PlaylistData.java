/*
 * Gson-mapped, read-only per-user state for a playlist: like and currency flags plus a currency
 * value and two reward values.
 */
package com.velrino.aol.dashboard.listen.audioDetailsList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlaylistData {
    @SerializedName("is_like")
    @Expose
    private boolean isLike;
    @SerializedName("is_currency_used")
    @Expose
    private boolean isCurrencyUsed;
    @SerializedName("currency_value")
    @Expose
    private int currencyValue;
    /**
     * Typed as Object, so Gson stores whatever JSON value arrives, for example a Boolean, a Double
     * for any number, a String or a map, and callers must check its runtime type.
     */
    @SerializedName("is_rewards_used")
    @Expose
    private  Object isRewardsUsed;
    @SerializedName("rewards_value")
    @Expose
    private  Object rewardsValue;

    public boolean isLike() {
        return isLike;
    }

    public boolean isCurrencyUsed() {
        return isCurrencyUsed;
    }

    public int getCurrencyValue() {
        return currencyValue;
    }

    public  Object getIsRewardsUsed() {
        return isRewardsUsed;
    }


    public Object getRewardsValue() {
        return rewardsValue;
    }
}
