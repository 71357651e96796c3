/*
 * Request body that MediaLikePresenter posts to report a user's interaction with a media item.
 * Each field's @SerializedName gives its snake_case JSON key, so the Java names can change freely
 * but those strings must match what the server expects. The object is a plain mutable holder:
 * callers fill it through setters and pass it to getMediaLike.
 */
package com.velrino.aol.dashboard.read.isLike.mediaLike.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MediaLikePayload {

    /**
     * Unlike is_like, this flag is a String, and it starts as an empty string rather than null.
     */
    @SerializedName("is_dislike")
    @Expose
    private String isDislike = "";


    public boolean isPodcast() {
        return isPodcast;
    }

    public void setPodcast(boolean podcast) {
        isPodcast = podcast;
    }

    @SerializedName("is_podcast")
    @Expose
    private boolean isPodcast;

    /**
     * Left unset, mediaId is 0 and each boolean is false, so the object cannot express an absent
     * value for these fields.
     */
    @SerializedName("media_id")
    @Expose
    private int mediaId;
    @SerializedName("playlist_id")
    @Expose
    private String playlistId;
    @SerializedName("is_like")
    @Expose
    private boolean isLike;
    @SerializedName("is_share")
    @Expose
    private boolean isShare;
    @SerializedName("is_downloaded")
    @Expose
    private boolean isDownloaded;
    @SerializedName("last_content_accessed")
    @Expose
    private String lastContentAccessed;
    @SerializedName("is_completed")
    @Expose
    private boolean isCompleted;

    public int getMediaId() {
        return mediaId;
    }

    public void setMediaId(int mediaId) {
        this.mediaId = mediaId;
    }

    public String getPlaylistId() {
        return playlistId;
    }

    public void setPlaylistId(String playlistId) {
        this.playlistId = playlistId;
    }

    public boolean isLike() {
        return isLike;
    }

    /**
     * Boolean setters drop the is prefix (setLike, setShare), while setIsDislike keeps it because
     * its field is a String.
     */
    public void setLike(boolean like) {
        isLike = like;
    }

    public boolean isShare() {
        return isShare;
    }

    public void setShare(boolean share) {
        isShare = share;
    }

    public boolean isDownloaded() {
        return isDownloaded;
    }

    public void setDownloaded(boolean downloaded) {
        isDownloaded = downloaded;
    }

    public String getLastContentAccessed() {
        return lastContentAccessed;
    }

    public void setLastContentAccessed(String lastContentAccessed) {
        this.lastContentAccessed = lastContentAccessed;
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    public void setCompleted(boolean completed) {
        isCompleted = completed;
    }

    public String getIsDislike() {
        return isDislike;
    }

    public void setIsDislike(String isDislike) {
        this.isDislike = isDislike;
    }
}
