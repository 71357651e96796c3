/*
 * Holds one audio entry decoded by Gson. Each annotated field is filled from the JSON key named in
 * its @SerializedName, and plain getters and setters read or change it after parsing. Several keys
 * use a playlist prefix while their Java names use an audio prefix, so the key, not the field
 * name, is what must match the server. The isThumbnailLoaded flag is client-side state kept
 * alongside the parsed data.
 */
package com.velrino.aol.dashboard.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AudioModel {

    private boolean isThumbnailLoaded;

    /**
     * Read from aol_playlist_id. A missing key leaves this primitive at 0.
     */
    @SerializedName("aol_playlist_id")
    @Expose
    private int aol_audio_id;
    @SerializedName("aol_playlist_title")
    @Expose
    private String aol_audio_title;
    @SerializedName("aol_playlist_description")
    @Expose
    private String aol_playlist_description;
    @SerializedName("thumbnail_path")
    @Expose
    private String aol_audio_thumbnail;
    @SerializedName("likes_count")
    @Expose
    private int likes_count;
    @SerializedName("aol_playlist_subscriptionDetails")
    @Expose
    private String aol_audio_subscriptionDetails;
    @SerializedName("aol_audio_modified_date")
    @Expose
    private String aol_audio_modified_date;

    public boolean isThumbnailLoaded() {
        return isThumbnailLoaded;
    }

    public void setThumbnailLoaded(boolean thumbnailLoaded) {
        isThumbnailLoaded = thumbnailLoaded;
    }

    public int getAol_audio_id() {
        return aol_audio_id;
    }

    public void setAol_audio_id(int aol_audio_id) {
        this.aol_audio_id = aol_audio_id;
    }

    public String getAol_audio_title() {
        return aol_audio_title;
    }

    public void setAol_audio_title(String aol_audio_title) {
        this.aol_audio_title = aol_audio_title;
    }

    public String getAol_audio_thumbnail() {
        return aol_audio_thumbnail;
    }

    public void setAol_audio_thumbnail(String aol_audio_thumbnail) {
        this.aol_audio_thumbnail = aol_audio_thumbnail;
    }

    public int getLikes_count() {
        return likes_count;
    }

    public void setLikes_count(int likes_count) {
        this.likes_count = likes_count;
    }

    public String getAol_audio_subscriptionDetails() {
        return aol_audio_subscriptionDetails;
    }

    public void setAol_audio_subscriptionDetails(String aol_audio_subscriptionDetails) {
        this.aol_audio_subscriptionDetails = aol_audio_subscriptionDetails;
    }

    public String getAol_playlist_description() {
        return aol_playlist_description;
    }

    public void setAol_playlist_description(String aol_playlist_description) {
        this.aol_playlist_description = aol_playlist_description;
    }
}
