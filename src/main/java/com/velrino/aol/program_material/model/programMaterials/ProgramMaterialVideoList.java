/*
 * Holds one video item as Gson reads it from JSON, with playlist keys and video keys in one flat
 * object and each field bound to its key by @SerializedName. The watch fragment serializes a list
 * of these into its arguments and reads it back, so the same key names govern both directions.
 * Getters and setters store and return values with no checks.
 */
package com.velrino.aol.program_material.model.programMaterials;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProgramMaterialVideoList {

    /**
     * Numeric fields are Integer here, unlike the audio model's int, so an absent key gives null
     * and every caller that unboxes must handle it.
     */
    @SerializedName("aol_playlist_id")
    @Expose
    private Integer aolPlaylistId;
    @SerializedName("aol_playlist_title")
    @Expose
    private String aolPlaylistTitle;
    @SerializedName("aol_playlist_description")
    @Expose
    private String aolPlaylistDescription;
    @SerializedName("aol_playlist_thumbnail")
    @Expose
    private String aolPlaylistThumbnail;
    @SerializedName("likes_count")
    @Expose
    private Integer likesCount;
    @SerializedName("views_count")
    @Expose
    private Integer viewsCount;
    /**
     * Playlist and video subscription details are two separate raw strings, and neither is parsed
     * in this class.
     */
    @SerializedName("aol_playlist_subscriptionDetails")
    @Expose
    private String aolPlaylistSubscriptionDetails;
    /**
     * Type is a free string under aol_type, not an enum, so any value the JSON holds is accepted.
     */
    @SerializedName("aol_type")
    @Expose
    private String aolType;
    /**
     * The video id comes from its own key, separate from the playlist id above.
     */
    @SerializedName("aol_video_id")
    @Expose
    private Integer aolVideoId;
    @SerializedName("aol_video_title")
    @Expose
    private String aolVideoTitle;
    @SerializedName("aol_video_short_description")
    @Expose
    private String aolVideoShortDescription;
    /**
     * The HLS link is stored exactly as given; nothing here checks its form.
     */
    @SerializedName("aol_video_hls_link")
    @Expose
    private String aolVideoHlsLink;
    /**
     * The JSON key is thumbnail_path, which the audio model maps as well, so this field's name and
     * its key differ.
     */
    @SerializedName("thumbnail_path")
    @Expose
    private String aolVideoThumbnail;
    @SerializedName("aol_video_subscriptionDetails")
    @Expose
    private String aolVideoSubscriptionDetails;

    /**
     * Returns null when the JSON had no playlist id.
     */
    public Integer getAolPlaylistId() {
        return aolPlaylistId;
    }

    public void setAolPlaylistId(Integer aolPlaylistId) {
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

    public Integer getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(Integer likesCount) {
        this.likesCount = likesCount;
    }

    public Integer getViewsCount() {
        return viewsCount;
    }

    public void setViewsCount(Integer viewsCount) {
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

    /**
     * May return null, since the video id key can be absent.
     */
    public Integer getAolVideoId() {
        return aolVideoId;
    }

    public void setAolVideoId(Integer aolVideoId) {
        this.aolVideoId = aolVideoId;
    }

    public String getAolVideoTitle() {
        return aolVideoTitle;
    }

    public void setAolVideoTitle(String aolVideoTitle) {
        this.aolVideoTitle = aolVideoTitle;
    }

    public String getAolVideoShortDescription() {
        return aolVideoShortDescription;
    }

    public void setAolVideoShortDescription(String aolVideoShortDescription) {
        this.aolVideoShortDescription = aolVideoShortDescription;
    }

    public String getAolVideoHlsLink() {
        return aolVideoHlsLink;
    }

    public void setAolVideoHlsLink(String aolVideoHlsLink) {
        this.aolVideoHlsLink = aolVideoHlsLink;
    }

    public String getAolVideoThumbnail() {
        return aolVideoThumbnail;
    }

    public void setAolVideoThumbnail(String aolVideoThumbnail) {
        this.aolVideoThumbnail = aolVideoThumbnail;
    }

    /**
     * Returns the video-level subscription string, not the playlist-level one above.
     */
    public String getAolVideoSubscriptionDetails() {
        return aolVideoSubscriptionDetails;
    }

    public void setAolVideoSubscriptionDetails(String aolVideoSubscriptionDetails) {
        this.aolVideoSubscriptionDetails = aolVideoSubscriptionDetails;
    }
}
