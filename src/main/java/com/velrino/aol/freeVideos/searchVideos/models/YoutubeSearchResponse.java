package com.velrino.aol.freeVideos.searchVideos.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/** The older version's youtube search response, as the server sends it (read with Gson). */
public class YoutubeSearchResponse {
    @SerializedName("items")
    @Expose
    private List<SearchedItems> items;

    public List<SearchedItems> getItems() {
        return items;
    }
}
