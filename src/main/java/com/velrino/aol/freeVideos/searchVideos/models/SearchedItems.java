package com.velrino.aol.freeVideos.searchVideos.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velrino.aol.freeVideos.model.Items;
import com.velrino.aol.freeVideos.model.Snippet;

/** One YouTube search result: the video it finds and its snippet. */
public class SearchedItems {
    @SerializedName("id")
    @Expose
    private Items.Id id;
    @SerializedName("snippet")
    @Expose
    private Snippet snippet;

    public Items.Id getId() {
        return id;
    }

    public Snippet getSnippet() {
        return snippet;
    }
}
