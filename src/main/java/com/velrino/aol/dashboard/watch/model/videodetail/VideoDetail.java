/*
 * Carries the details of one video as Gson parses it from JSON, with each field bound to the key
 * in its @SerializedName. It implements Serializable so a whole object can go through Java
 * serialization, and every field is an int, boolean or String, which serialize without extra work.
 * The accessors read and write the fields directly.
 */
package com.velrino.aol.dashboard.watch.model.videodetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing or
 * retyping a field makes earlier serialized forms fail to load.
 */
public class VideoDetail implements Serializable {

    /**
     * The id, likes_count and views_count keys fill primitive ints, so a missing key leaves 0
     * rather than null.
     */
    @SerializedName("aol_video_id")
    @Expose
    private int aol_video_id;
    @SerializedName("aol_video_title")
    @Expose
    private String aol_video_title;
    @SerializedName("aol_video_short_description")
    @Expose
    private String aol_video_short_description;
    @SerializedName("aol_video_thumbnail")
    @Expose
    private String aol_video_thumbnail;
    @SerializedName("aol_video_subscriptionDetails")
    @Expose
    private String aol_video_subscriptionDetails;
    @SerializedName("likes_count")
    @Expose
    private int likes_count;
    @SerializedName("views_count")
    @Expose
    private int views_count;
    /**
     * Parsing binds the key isLike to this field by annotation, so renaming isLike() or
     * setLike(boolean) does not change what is read.
     */
    @SerializedName("isLike")
    @Expose
    private boolean isLike;
    @SerializedName("aol_video_hls_link")
    @Expose
    private String aol_video_hls_link;

    /**
     * Kept separate from aol_video_thumbnail: each comes from its own JSON key, and neither
     * accessor falls back to the other.
     */
    @SerializedName("thumbnail_path")
    @Expose
    private String thumbnail_path;

    @SerializedName("aol_type")
    @Expose
    private String aol_type;



    /**
     * Like the other String fields, this stays null when the server omits download_link, and
     * getDownload_link returns that null unchanged.
     */
    @SerializedName("download_link")
    @Expose
    private String download_link;

    public String getAol_type() {
        return aol_type;
    }

    public void setAol_type(String aol_type) {
        this.aol_type = aol_type;
    }

    public String getThumbnail_path() {
        return thumbnail_path;
    }

    public void setThumbnail_path(String thumbnail_path) {
        this.thumbnail_path = thumbnail_path;
    }

    public String getDownload_link() {
        return download_link;
    }

    public void setDownload_link(String download_link) {
        this.download_link = download_link;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public int getAol_video_id() {
        return aol_video_id;
    }

    public void setAol_video_id(int aol_video_id) {
        this.aol_video_id = aol_video_id;
    }

    public String getAol_video_title() {
        return aol_video_title;
    }

    public void setAol_video_title(String aol_video_title) {
        this.aol_video_title = aol_video_title;
    }

    public String getAol_video_short_description() {
        return aol_video_short_description;
    }

    public void setAol_video_short_description(String aol_video_short_description) {
        this.aol_video_short_description = aol_video_short_description;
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

    public String getAol_video_hls_link() {
        return aol_video_hls_link;
    }

    public void setAol_video_hls_link(String aol_video_hls_link) {
        this.aol_video_hls_link = aol_video_hls_link;
    }

    public String getAol_video_thumbnail() {
        return aol_video_thumbnail;
    }

    public void setAol_video_thumbnail(String aol_video_thumbnail) {
        this.aol_video_thumbnail = aol_video_thumbnail;
    }

    public String getAol_video_subscriptionDetails() {
        return aol_video_subscriptionDetails;
    }

    public void setAol_video_subscriptionDetails(String aol_video_subscriptionDetails) {
        this.aol_video_subscriptionDetails = aol_video_subscriptionDetails;
    }
}
