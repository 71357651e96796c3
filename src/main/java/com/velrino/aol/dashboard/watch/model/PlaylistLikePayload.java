/*
 * Request body for a like: a caller sets the four fields and Gson writes them under id, media_id,
 * is_like and is_podcast. Fields left unset go out as 0 or false, while a null mediaId is left out
 * under Gson's default of not writing nulls.
 */
package com.velrino.aol.dashboard.watch.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** What a like of a playlist sends. */
public class PlaylistLikePayload {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("media_id")
    @Expose
    private String mediaId;
    @SerializedName("is_like")
    @Expose
    private boolean like;
    @SerializedName("is_podcast")
    @Expose
    private boolean podcast;

    public void setId(int id) {
        this.id = id;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public void setPodcast(boolean podcast) {
        this.podcast = podcast;
    }
}
