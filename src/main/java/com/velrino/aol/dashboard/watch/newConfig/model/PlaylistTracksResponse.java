package com.velrino.aol.dashboard.watch.newConfig.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's playlist tracks response, as the server sends it (read with Gson). */
public class PlaylistTracksResponse {
    @SerializedName("query_parameter")
    @Expose
    private String queryParameter;
    @SerializedName("data")
    @Expose
    private PlaylistMediaTracksDetail data;
    @SerializedName("error")
    @Expose
    private String error;

    public String getQueryParameter() {
        return queryParameter;
    }

    public PlaylistMediaTracksDetail getData() {
        return data;
    }

    public void setError(String error) {
        this.error = error;
    }
}
