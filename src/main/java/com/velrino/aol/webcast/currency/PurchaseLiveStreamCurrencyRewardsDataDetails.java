package com.velrino.aol.webcast.currency;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's purchase live stream currency rewards data details, as the server sends it (read with Gson). */
public class PurchaseLiveStreamCurrencyRewardsDataDetails {
}
