/*
 * Holds one audio item as Gson reads it from JSON, with each field bound to a snake-case key by
 * @SerializedName rather than by its Java name. Playlist keys and audio keys sit in one flat
 * object, so every item carries its own copy of the playlist fields alongside the track's. The
 * getters and setters only read and write the fields, with no checks or conversion.
 */
package com.velrino.aol.program_material.model.programMaterials;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProgramMaterialAudioList {

    /**
     * Numeric fields here are primitive int, so a key absent from the JSON leaves 0 rather than
     * null, and a real 0 cannot be told apart from a missing value.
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
    @SerializedName("aol_playlist_thumbnail")
    @Expose
    private String aolPlaylistThumbnail;
    /**
     * Likes and views use the same likes_count and views_count keys as the book and video models.
     */
    @SerializedName("likes_count")
    @Expose
    private int likesCount;
    @SerializedName("views_count")
    @Expose
    private int viewsCount;
    /**
     * Subscription details stay a raw string; nothing in this class parses them.
     */
    @SerializedName("aol_playlist_subscriptionDetails")
    @Expose
    private String aolPlaylistSubscriptionDetails;
    @SerializedName("aol_type")
    @Expose
    private String aolType;
    @SerializedName("aol_audio_id")
    @Expose
    private int aolAudioId;
    @SerializedName("aol_audio_title")
    @Expose
    private String aolAudioTitle;
    @SerializedName("aol_audio_short_description")
    @Expose
    private String aolAudioShortDescription;
    @SerializedName("aol_audio_description")
    @Expose
    private String aolAudioDescription;
    @SerializedName("aol_audio_downloads")
    @Expose
    private int aolAudioDownloads;
    /**
     * Length is kept as the string the JSON holds, not converted to a number, so any arithmetic on
     * it needs parsing first.
     */
    @SerializedName("aol_audio_length")
    @Expose
    private String aolAudioLength;
    /**
     * The JSON key is thumbnail_path, not an aol_audio_ key, so the field name and the key differ;
     * the video model maps the same key.
     */
    @SerializedName("thumbnail_path")
    @Expose
    private String aolAudioThumbnail;
    /**
     * Only stored; nothing in this class sorts items by this order value.
     */
    @SerializedName("aol_playlist_order")
    @Expose
    private int aolPlaylistOrder;
    @SerializedName("aol_audio_upload")
    @Expose
    private String aolAudioUpload;
    @SerializedName("aol_audio_subscriptionDetails")
    @Expose
    private String aolAudioSubscriptionDetails;

    /**
     * Returns the primitive int, whereas the audio id, downloads and order getters box theirs.
     */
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

    /**
     * Declared Integer but boxes the int field, so it never returns null, unlike the Integer
     * getters of the video and book models.
     */
    public Integer getAolAudioId() {
        return aolAudioId;
    }

    public void setAolAudioId(int aolAudioId) {
        this.aolAudioId = aolAudioId;
    }

    public String getAolAudioTitle() {
        return aolAudioTitle;
    }

    public void setAolAudioTitle(String aolAudioTitle) {
        this.aolAudioTitle = aolAudioTitle;
    }

    public String getAolAudioShortDescription() {
        return aolAudioShortDescription;
    }

    public void setAolAudioShortDescription(String aolAudioShortDescription) {
        this.aolAudioShortDescription = aolAudioShortDescription;
    }

    public String getAolAudioDescription() {
        return aolAudioDescription;
    }

    public void setAolAudioDescription(String aolAudioDescription) {
        this.aolAudioDescription = aolAudioDescription;
    }

    /**
     * Boxes the int download count; an absent key reads back as 0.
     */
    public Integer getAolAudioDownloads() {
        return aolAudioDownloads;
    }

    public void setAolAudioDownloads(int aolAudioDownloads) {
        this.aolAudioDownloads = aolAudioDownloads;
    }

    public String getAolAudioLength() {
        return aolAudioLength;
    }

    public void setAolAudioLength(String aolAudioLength) {
        this.aolAudioLength = aolAudioLength;
    }

    public String getAolAudioThumbnail() {
        return aolAudioThumbnail;
    }

    public void setAolAudioThumbnail(String aolAudioThumbnail) {
        this.aolAudioThumbnail = aolAudioThumbnail;
    }

    /**
     * Also boxed from int, so callers comparing orders get 0 for items that had no order key.
     */
    public Integer getAolPlaylistOrder() {
        return aolPlaylistOrder;
    }

    public void setAolPlaylistOrder(int aolPlaylistOrder) {
        this.aolPlaylistOrder = aolPlaylistOrder;
    }

    public String getAolAudioUpload() {
        return aolAudioUpload;
    }

    public void setAolAudioUpload(String aolAudioUpload) {
        this.aolAudioUpload = aolAudioUpload;
    }

    public String getAolAudioSubscriptionDetails() {
        return aolAudioSubscriptionDetails;
    }

    public void setAolAudioSubscriptionDetails(String aolAudioSubscriptionDetails) {
        this.aolAudioSubscriptionDetails = aolAudioSubscriptionDetails;
    }
}
