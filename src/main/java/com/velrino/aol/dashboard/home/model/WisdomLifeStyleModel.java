/*
 * Holds one playlist entry decoded by Gson. Unlike the snake_case fields in the sibling models,
 * its Java fields use camelCase, while each @SerializedName keeps the snake_case JSON key, so
 * renaming a field leaves the wire format intact. Getters and setters read and update every field
 * after parsing. The isThumbnailLoaded flag is client-side state outside the JSON mapping.
 */
package com.velrino.aol.dashboard.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WisdomLifeStyleModel {

    /**
     * aolPlaylistId reads aol_playlist_id. As an int, it becomes 0 if the key is missing.
     */
    @SerializedName("aol_playlist_id")
    @Expose
    private int aolPlaylistId;
    @SerializedName("aol_playlist_title")
    @Expose
    private String aolPlaylistTitle;
    @SerializedName("aol_playlist_description")
    @Expose
    private String aolPlaylistDescription;
    /**
     * Filled from aol_playlist_thumbnail, while thumbnail_path below fills a second, independent
     * image field.
     */
    @SerializedName("aol_playlist_thumbnail")
    @Expose
    private String aolPlaylistThumbnail;
    /**
     * Both counts are primitives, so absent likes_count or views_count keys decode as 0.
     */
    @SerializedName("likes_count")
    @Expose
    private int likesCount;
    @SerializedName("views_count")
    @Expose
    private int viewsCount;
    @SerializedName("aol_playlist_subscriptionDetails")
    @Expose
    private String aolPlaylistSubscriptionDetails;
    /**
     * Held as a plain string from aol_type, with no check on its value.
     */
    @SerializedName("aol_type")
    @Expose
    private String aolType;

    /**
     * This is the only field here that keeps an underscore in its Java name. Its accessors are
     * getThumbnail_path and setThumbnail_path.
     */
    @SerializedName("thumbnail_path")
    @Expose
    private String thumbnail_path;

    /**
     * Unannotated. It starts false and changes only through setThumbnailLoaded.
     */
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

    public int getAolPlaylistId() {
        return aolPlaylistId;
    }

    public void setAolPlaylistId(int aolPlaylistId) {
        this.aolPlaylistId = aolPlaylistId;
    }

    public String getAolPlaylistTitle() {
        return aolPlaylistTitle;
    }

    public void setAolPlaylistTitle(String aolPlaylistTitle) {
        this.aolPlaylistTitle = aolPlaylistTitle;
    }

    public String getAolPlaylistDescription() {
        return aolPlaylistDescription;
    }

    public void setAolPlaylistDescription(String aolPlaylistDescription) {
        this.aolPlaylistDescription = aolPlaylistDescription;
    }

    public String getAolPlaylistThumbnail() {
        return aolPlaylistThumbnail;
    }

    public void setAolPlaylistThumbnail(String aolPlaylistThumbnail) {
        this.aolPlaylistThumbnail = aolPlaylistThumbnail;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public int getViewsCount() {
        return viewsCount;
    }

    public void setViewsCount(int viewsCount) {
        this.viewsCount = viewsCount;
    }

    public String getAolPlaylistSubscriptionDetails() {
        return aolPlaylistSubscriptionDetails;
    }

    public void setAolPlaylistSubscriptionDetails(String aolPlaylistSubscriptionDetails) {
        this.aolPlaylistSubscriptionDetails = aolPlaylistSubscriptionDetails;
    }

    public String getAolType() {
        return aolType;
    }

    public void setAolType(String aolType) {
        this.aolType = aolType;
    }
}
