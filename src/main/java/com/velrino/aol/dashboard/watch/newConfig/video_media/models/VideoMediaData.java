/*
 * Gson model for the data part of a video media reply. It pairs a video's details object with its
 * moreList object under the JSON keys details and moreList, and either is null when its key is
 * absent.
 */
package com.velrino.aol.dashboard.watch.newConfig.video_media.models;

import com.velrino.aol.dashboard.watch.newConfig.model.moreList.MoreListResponse2;
import com.velrino.aol.dashboard.watch.newConfig.model.video.VideoDetails2;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoMediaData {

    @SerializedName("details")
    @Expose
    private VideoDetails2 details;
    @SerializedName("moreList")
    @Expose
    private MoreListResponse2 moreList;

    public VideoDetails2 getDetails() {
        return details;
    }

    public void setDetails(VideoDetails2 details) {
        this.details = details;
    }

    public MoreListResponse2 getMoreList() {
        return moreList;
    }

    public void setMoreList(MoreListResponse2 moreList) {
        this.moreList = moreList;
    }

}
