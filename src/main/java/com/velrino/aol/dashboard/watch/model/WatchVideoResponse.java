/*
 * Gson top-level response that holds the JSON "videoList" array as VideoHomeData groups and the
 * "promo" array as PromoModel entries. Either list is null when its key is missing, so callers
 * check before iterating.
 */
package com.velrino.aol.dashboard.watch.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WatchVideoResponse {
    @SerializedName("videoList")
    @Expose
    private List<VideoHomeData> videoList;

    @SerializedName("promo")
    @Expose
    private List<PromoModel> promo;

    public List<VideoHomeData> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<VideoHomeData> videoList) {
        this.videoList = videoList;
    }

    public List<PromoModel> getPromo() {
        return promo;
    }

    public void setPromo(List<PromoModel> promo) {
        this.promo = promo;
    }
}
