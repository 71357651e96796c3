package com.velrino.aol.dashboard.watch.newConfig.video_media.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's video media response, as the server sends it (read with Gson). */
public class VideoMediaResponse {
    @SerializedName("data")
    @Expose
    private VideoMediaData data;
    @SerializedName("query_parameter")
    @Expose
    private String queryParameter;

    public VideoMediaData getData() {
        return data;
    }

    public String getQueryParameter() {
        return queryParameter;
    }
}
