package com.velrino.aol.dashboard.read.isLike.mediaLike.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The server's answer to a like: the item's new count of likes. */
public class MediaLikeResponse {
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("likes_count")
        @Expose
        private int likesCount;

        public int getLikesCount() {
            return likesCount;
        }
    }
}
