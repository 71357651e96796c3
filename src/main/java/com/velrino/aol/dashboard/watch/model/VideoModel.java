/*
 * Gson model for one item in a VideoHomeData list. It mixes item fields (thumbnail, type, download
 * link, like flag) with playlist fields (id, title, description, thumbnail, counts, subscription
 * details). Every annotated field is filled from the JSON key in its @SerializedName. Missing keys
 * leave ints at 0, booleans false and strings null. Fields and accessors are interleaved, but
 * declaration order has no effect on how Gson reads them.
 */
package com.velrino.aol.dashboard.watch.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoModel {

    private boolean isThumbnailLoaded;

    public boolean isThumbnailLoaded() {
        return isThumbnailLoaded;
    }

    public void setThumbnailLoaded(boolean thumbnailLoaded) {
        isThumbnailLoaded = thumbnailLoaded;
    }

    /**
     * thumbnail_path and aol_playlist_thumbnail come from separate keys. Each stays null
     * independently when absent, and nothing here falls back from one to the other.
     */
    @SerializedName("thumbnail_path")
    @Expose
    private String thumbnail_path;

    public String getThumbnail_path() {
        return thumbnail_path;
    }

    public void setThumbnail_path(String thumbnail_path) {
        this.thumbnail_path = thumbnail_path;
    }

    @SerializedName("aol_type")
    @Expose
    private String aol_type;

    public void setAol_type(String aol_type) {
        this.aol_type = aol_type;
    }

    @SerializedName("download_link")
    @Expose
    private String download_link;

    public String getDownload_link() {
        return download_link;
    }

    public void setDownload_link(String download_link) {
        this.download_link = download_link;
    }

    public String getAol_type() {
        return aol_type;
    }

    /**
     * The JSON key is "isLike". Gson reads and writes the field directly, so the accessor names
     * isLike and setLike play no part in parsing.
     */
    @SerializedName("isLike")
    @Expose
    private boolean isLike;

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    @SerializedName("aol_playlist_id")
    @Expose
    private int aol_playlist_id;
    @SerializedName("aol_playlist_title")
    @Expose
    private String aol_playlist_title;
    @SerializedName("aol_playlist_description")
    @Expose
    private String aol_playlist_description;
    @SerializedName("aol_playlist_thumbnail")
    @Expose
    private String aol_playlist_thumbnail;
    /**
     * The counts are plain ints. A missing key leaves 0, and a JSON number outside the int range
     * makes Gson fail the whole parse rather than clamp the value.
     */
    @SerializedName("likes_count")
    @Expose
    private int likes_count;
    @SerializedName("views_count")
    @Expose
    private int views_count;
    @SerializedName("aol_playlist_subscriptionDetails")
    @Expose
    private String aol_playlist_subscriptionDetails;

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

    public int getViews_count() {
        return views_count;
    }

    public void setViews_count(int views_count) {
        this.views_count = views_count;
    }

    public String getAol_playlist_subscriptionDetails() {
        return aol_playlist_subscriptionDetails;
    }

    public void setAol_playlist_subscriptionDetails(String aol_playlist_subscriptionDetails) {
        this.aol_playlist_subscriptionDetails = aol_playlist_subscriptionDetails;
    }
}
