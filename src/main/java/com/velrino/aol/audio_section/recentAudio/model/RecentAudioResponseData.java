/*
 * Wraps the data object of a recent-audio response, holding the item's details and a moreList
 * object under the keys details and moreList. AudioRecentMediaPresenter reads only details.
 */
package com.velrino.aol.audio_section.recentAudio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecentAudioResponseData {

    public RecentAudioDataDetails getDetails() {
        return details;
    }

    public void setDetails(RecentAudioDataDetails details) {
        this.details = details;
    }

    public RecentAudioDataMorelist getMoreList() {
        return moreList;
    }

    public void setMoreList(RecentAudioDataMorelist moreList) {
        this.moreList = moreList;
    }

    @SerializedName("details")
    @Expose
    private RecentAudioDataDetails details;
    @SerializedName("moreList")
    @Expose
    private RecentAudioDataMorelist moreList;
}
