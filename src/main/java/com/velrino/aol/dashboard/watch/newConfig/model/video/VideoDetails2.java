/*
 * Holds one video's details as Gson reads them, with generic keys such as title, img_src, play_url
 * and description beside keys prefixed aol_video_. Counts are ints, reachable as numbers and as
 * text, and likesCount is the one field with a setter, so a caller can change the count after the
 * object is built. The class is Serializable, so an instance can travel in an Intent or Bundle;
 * Java serialization also skips the transient fields.
 */
package com.velrino.aol.dashboard.watch.newConfig.model.video;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** The older version's video details2, as the server sends it (read with Gson). */
public class VideoDetails2 implements Serializable {
    @SerializedName("access_type")
    @Expose
    private String accessType;
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("index_type")
    @Expose
    private String indexType;
    @SerializedName("img_src")
    @Expose
    private String imgSrc;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("likes_count")
    @Expose
    private int likesCount;
    @SerializedName("views_count")
    @Expose
    private int viewsCount;
    @SerializedName("play_url")
    @Expose
    private String playUrl;
    @SerializedName("file_download_link")
    @Expose
    private String fileDownloadLink;
    @SerializedName("aol_video_id")
    @Expose
    private String aol_video_id;
    @SerializedName("aol_video_title")
    @Expose
    private String aol_video_title;
    @SerializedName("aol_video_hls_link")
    @Expose
    private String aol_video_hls_link;
    @SerializedName("aol_video_short_description")
    @Expose
    private String aol_video_short_description;
    /**
     * Transient, so Gson leaves it out by default and "likes_count" is read into the int
     * likesCount; that exclusion also keeps the shared key from being rejected as a duplicate.
     */
    @SerializedName("likes_count")
    @Expose
    private transient String likes_count;
    /**
     * Excluded the same way, so "views_count" goes to viewsCount.
     */
    @SerializedName("views_count")
    @Expose
    private transient String views_count;
    @SerializedName("download_link")
    @Expose
    private String download_link;
    @SerializedName("thumbnail_path")
    @Expose
    private String thumbnail_path;
    @SerializedName("aol_video_subscription_details")
    @Expose
    private String aol_video_subscriptionDetails;

    public String getAccessType() {
        return accessType;
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getIndexType() {
        return indexType;
    }

    public String getImgSrc() {
        return imgSrc;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getLikesCount() {
        return likesCount;
    }

    /**
     * Changes the value that getLikesCount and getLikes_count both return; setting 8 makes
     * getLikes_count() give "8".
     */
    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public int getViewsCount() {
        return viewsCount;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public String getFileDownloadLink() {
        return fileDownloadLink;
    }

    public String getAol_video_id() {
        return aol_video_id;
    }

    public String getAol_video_title() {
        return aol_video_title;
    }

    public String getAol_video_hls_link() {
        return aol_video_hls_link;
    }

    public String getAol_video_short_description() {
        return aol_video_short_description;
    }

    /**
     * Derives the text from the int, not the transient field, so it is "0" when the key was
     * missing and never null.
     */
    public String getLikes_count() {
        return String.valueOf(likesCount);
    }

    /**
     * Same derivation from viewsCount, e.g. 57 gives "57".
     */
    public String getViews_count() {
        return String.valueOf(viewsCount);
    }

    public String getDownload_link() {
        return download_link;
    }

    public String getThumbnail_path() {
        return thumbnail_path;
    }

    public String getAol_video_subscriptionDetails() {
        return aol_video_subscriptionDetails;
    }

    @SerializedName("access_value")
    private int accessValue;

    public int getAccessValue() {
        return accessValue;
    }
}
