package com.velrino.aol.freeVideos.playlists.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/** The older version's youtube playlist response, as the server sends it (read with Gson). */
public class YoutubePlaylistResponse {
    @SerializedName("items")
    @Expose
    private List<Items> items;

    public List<Items> getItems() {
        return items;
    }
}
