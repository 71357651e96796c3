package com.velrino.aol.freeVideos.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/** The older version's youtube response, as the server sends it (read with Gson). */
public class YoutubeResponse {
    @SerializedName("items")
    @Expose
    private List<Items> items;

    public List<Items> getItems() {
        return items;
    }
}
