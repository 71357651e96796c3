/*
 * Holds one chant playlist decoded by Gson, with each annotated field bound to the JSON key in its
 * @SerializedName and reachable through a getter and setter. The isThumbnailLoaded flag carries no
 * annotation and is client-side state toggled through its accessors.
 */
package com.velrino.aol.dashboard.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChantModel {

    /**
     * Starts false. Nothing in this class sets it other than setThumbnailLoaded.
     */
    private boolean isThumbnailLoaded;

    /**
     * Int read from aol_playlist_id; it is 0 if the key is absent.
     */
    @SerializedName("aol_playlist_id")
    @Expose
    private int aol_playlist_id;

    @SerializedName("aol_playlist_title")
    @Expose
    private String aol_playlist_title;

    @SerializedName("aol_playlist_description")
    @Expose
    private String aol_playlist_description;

    /**
     * Filled from thumbnail_path, not from an aol_playlist_thumbnail key, even though its Java
     * name carries the playlist prefix.
     */
    @SerializedName("thumbnail_path")
    @Expose
    private String aol_playlist_thumbnail;

    /**
     * Primitive, so an absent likes_count decodes as 0.
     */
    @SerializedName("likes_count")
    @Expose
    private int likes_count;

    /**
     * Kept as an unparsed string straight from the response.
     */
    @SerializedName("aol_playlist_subscriptionDetails")
    @Expose
    private String aol_playlist_subscriptionDetails;

    public boolean isThumbnailLoaded() {
        return isThumbnailLoaded;
    }

    public void setThumbnailLoaded(boolean thumbnailLoaded) {
        isThumbnailLoaded = thumbnailLoaded;
    }

    public int getAol_playlist_id() {
        return aol_playlist_id;
    }

    public void setAol_playlist_id(int aol_playlist_id) {
        this.aol_playlist_id = aol_playlist_id;
    }

    public String getAol_playlist_title() {
        return aol_playlist_title;
    }

    public void setAol_playlist_title(String aol_playlist_title) {
        this.aol_playlist_title = aol_playlist_title;
    }

    public String getAol_playlist_description() {
        return aol_playlist_description;
    }

    public void setAol_playlist_description(String aol_playlist_description) {
        this.aol_playlist_description = aol_playlist_description;
    }

    public String getAol_playlist_thumbnail() {
        return aol_playlist_thumbnail;
    }

    public void setAol_playlist_thumbnail(String aol_playlist_thumbnail) {
        this.aol_playlist_thumbnail = aol_playlist_thumbnail;
    }

    public int getLikes_count() {
        return likes_count;
    }

    public void setLikes_count(int likes_count) {
        this.likes_count = likes_count;
    }

    public String getAol_playlist_subscriptionDetails() {
        return aol_playlist_subscriptionDetails;
    }

    public void setAol_playlist_subscriptionDetails(String aol_playlist_subscriptionDetails) {
        this.aol_playlist_subscriptionDetails = aol_playlist_subscriptionDetails;
    }
}
