/*
 * Holds a single like count that Gson reads from the JSON key likes_count; the count stays 0 if
 * the key is absent.
 */
package com.velrino.aol.dashboard.read.likesModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LikesCountModel {
    @SerializedName("likes_count")
    @Expose
    private int likes_count;

    public int getLikes_count() {
        return likes_count;
    }

    public void setLikes_count(int likes_count) {
        this.likes_count = likes_count;
    }
}
