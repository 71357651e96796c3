package com.velrino.aol.happiness_points.purchaseData.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** What a purchase (with currency or rewards) of a media item or a playlist sends. */
public class PurchaseDataPayload {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("media_id")
    @Expose
    private String mediaId;
    @SerializedName("is_like")
    @Expose
    private boolean like;

    public void setId(int id) {
        this.id = id;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setLike(boolean like) {
        this.like = like;
    }
}
