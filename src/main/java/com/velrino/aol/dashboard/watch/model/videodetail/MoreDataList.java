/*
 * Holds one entry of a list returned by the server, filled by Gson: each annotated field takes the
 * value of the JSON key named in its @SerializedName, and @Expose keeps it included when Gson is
 * built to skip unexposed fields. The one unannotated field is client-side state kept alongside
 * the parsed data. The accessors only read or write the matching field, with no checks or
 * conversion.
 */
package com.velrino.aol.dashboard.watch.model.videodetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MoreDataList {

    /**
     * Numeric keys land in primitive ints, so an entry whose JSON lacks the key reads as 0 here,
     * not null; the same holds for likes_count and views_count below.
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
    @SerializedName("aol_playlist_thumbnail")
    @Expose
    private String aol_playlist_thumbnail;
    @SerializedName("likes_count")
    @Expose
    private int likes_count;
    @SerializedName("views_count")
    @Expose
    private int views_count;
    /**
     * Gson binds the key isLike to this field directly, so the accessor names isLike and setLike
     * play no part in parsing.
     */
    @SerializedName("isLike")
    @Expose
    private boolean isLike;
    /**
     * String fields like this one stay null when the key is missing, so callers must check before
     * use.
     */
    @SerializedName("aol_playlist_subscriptionDetails")
    @Expose
    private String aol_playlist_subscriptionDetails;
    @SerializedName("aol_video_hls_link")
    @Expose
    private String aol_video_hls_link;

    @SerializedName("aol_type")
    @Expose
    private String aol_type;

    @SerializedName("thumbnail_path")
    @Expose
    private String thumbnail_path;


    private boolean isThumbnailLoaded;

    public boolean isThumbnailLoaded() {
        return isThumbnailLoaded;
    }

    public void setThumbnailLoaded(boolean thumbnailLoaded) {
        isThumbnailLoaded = thumbnailLoaded;
    }

    public String getThumbnail_path() {
        return thumbnail_path;
    }

    public void setThumbnail_path(String thumbnail_path) {
        this.thumbnail_path = thumbnail_path;
    }

    public String getAol_type() {
        return aol_type;
    }

    public void setAol_type(String aol_type) {
        this.aol_type = aol_type;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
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

    public String getAol_video_hls_link() {
        return aol_video_hls_link;
    }

    public void setAol_video_hls_link(String aol_video_hls_link) {
        this.aol_video_hls_link = aol_video_hls_link;
    }


}
