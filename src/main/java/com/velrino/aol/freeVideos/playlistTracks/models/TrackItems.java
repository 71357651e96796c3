package com.velrino.aol.freeVideos.playlistTracks.models;

import com.velrino.aol.freeVideos.model.Snippet;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's track items, as the server sends it (read with Gson). */
public class TrackItems {
    @SerializedName("snippet")
    @Expose
    private Snippet snippet;

    public Snippet getSnippet() {
        return snippet;
    }
}
