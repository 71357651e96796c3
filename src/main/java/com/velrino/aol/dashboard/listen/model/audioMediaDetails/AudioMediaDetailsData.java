/*
 * Gson-mapped body of an audio media details reply: the "details" object for one item and a
 * "moreList" block of related items, each with a getter and setter.
 */
package com.velrino.aol.dashboard.listen.model.audioMediaDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AudioMediaDetailsData {


    /**
     * Null when the reply has no "details" key.
     */
    @SerializedName("details")
    @Expose
    private AudioMediaDetailsDataDetails details;
    @SerializedName("moreList")
    @Expose
    private AudioMediaDetailsMorelist moreList;

    public AudioMediaDetailsDataDetails getDetails() {
        return details;
    }

    public void setDetails(AudioMediaDetailsDataDetails details) {
        this.details = details;
    }

    public AudioMediaDetailsMorelist getMoreList() {
        return moreList;
    }

    public void setMoreList(AudioMediaDetailsMorelist moreList) {
        this.moreList = moreList;
    }
}
