/*
 * Gson model for an audio media payload, pairing a category item list under "details" with a
 * more-list response under "moreList".
 */
package com.velrino.aol.dashboard.listen;

import com.velrino.aol.dashboard.contentCategory.model.CategoryItemsList;
import com.velrino.aol.dashboard.watch.newConfig.model.moreList.MoreListResponse2;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AudioMediaData {
    /**
     * Either field stays null when its key is absent from the parsed JSON.
     */
    @SerializedName("details")
    @Expose
    private CategoryItemsList details;

    @SerializedName("moreList")
    @Expose
    private MoreListResponse2 moreList;

    public CategoryItemsList getDetails() {
        return details;
    }

    public void setDetails(CategoryItemsList details) {
        this.details = details;
    }

    public MoreListResponse2 getMoreList() {
        return moreList;
    }

    public void setMoreList(MoreListResponse2 moreList) {
        this.moreList = moreList;
    }
}
