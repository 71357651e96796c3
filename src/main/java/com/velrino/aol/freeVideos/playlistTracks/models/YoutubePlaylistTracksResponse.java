package com.velrino.aol.freeVideos.playlistTracks.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/** The older version's youtube playlist tracks response, as the server sends it (read with Gson). */
public class YoutubePlaylistTracksResponse {
    @SerializedName("items")
    @Expose
    private List<TrackItems> items;

    public List<TrackItems> getItems() {
        return items;
    }
}
