package com.velrino.aol.freeVideos.model;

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
    private Id id;

    public Id getId() {
        return id;
    }

    /** A search result's id: the video it finds. */
    public static class Id {
        @SerializedName("videoId")
        @Expose
        private String videoId;

        public String getVideoId() {
            return videoId;
        }
    }
}
