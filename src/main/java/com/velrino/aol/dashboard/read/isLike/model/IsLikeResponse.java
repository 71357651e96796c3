/*
 * Reads the server's like check: Gson maps data.is_like into Data.like, so getData().isLike()
 * gives the answer, false when the key is missing.
 */
package com.velrino.aol.dashboard.read.isLike.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Whether the user likes a media item. */
public class IsLikeResponse {
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("is_like")
        @Expose
        private boolean like;

        public boolean isLike() {
            return like;
        }
    }
}
