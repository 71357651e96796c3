package com.velrino.aol.freeVideos.playlists.models;

import com.velrino.aol.freeVideos.model.Snippet;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's items, as the server sends it (read with Gson). */
public class Items {
    @SerializedName("snippet")
    @Expose
    private Snippet snippet;

    public Snippet getSnippet() {
        return snippet;
    }

    @SerializedName("id")
    @Expose
    private String id;

    public String getId() {
        return id;
    }
}
