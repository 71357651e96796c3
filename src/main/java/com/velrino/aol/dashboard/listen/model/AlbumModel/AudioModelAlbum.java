/*
 * Gson-mapped entry of an audio album or playlist: identity, texts, length, thumbnail, order,
 * counters, upload and the "indexType" value, plus a like flag and a downloaded flag set from
 * code. Numeric fields are primitive int while their accessors use Integer, so getters box and
 * setters unbox. Missing numeric keys leave 0 and missing text keys leave null.
 */
package com.velrino.aol.dashboard.listen.model.AlbumModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AudioModelAlbum {

    /**
     * Primitive int, so getAolAudioId never returns null; a reply without "id" gives 0.
     */
    @SerializedName("id")
    @Expose
    private int  aolAudioId;
    @SerializedName("title")
    @Expose
    private String aolAudioTitle;
    @SerializedName("short_description")
    @Expose
    private String aolAudioShortDescription;
    @SerializedName("description")
    @Expose
    private String aolAudioDescription;
    @SerializedName("aol_audio_downloads")
    @Expose
    private int aolAudioDownloads;
    /**
     * Kept as the raw string from the reply; nothing here parses it into a duration.
     */
    @SerializedName("aol_audio_length")
    @Expose
    private String aolAudioLength;
    @SerializedName("img_src")
    @Expose
    private String aolAudioThumbnail;
    /**
     * Position within its playlist as sent by the server; this class does no sorting by it.
     */
    @SerializedName("aol_playlist_order")
    @Expose
    private int aolPlaylistOrder;
    @SerializedName("likes_count")
    @Expose
    private int likesCount;
    @SerializedName("views_count")
    @Expose
    private int viewsCount;
    @SerializedName("aol_audio_upload")
    @Expose
    private String aolAudioUpload;

    /**
     * The field name differs from its key: it holds the JSON "indexType" value, read through
     * getAolAudioSubscriptionDetails.
     */
    @SerializedName("indexType")
    @Expose
    private String aolAudioSubscriptionDetails;


    private boolean isLike;
    public boolean isDownloaded;

    /**
     * Kept as a String under the key's own snake_case name, unlike the int id above.
     */
    @SerializedName("user_playlist_id")
    @Expose
    private String user_playlist_id;

    public boolean isLike() {
        return isLike;
    }
    public boolean isDownloaded() {
        return isDownloaded;
    }

    public void setDownloaded(boolean downloaded) {
        isDownloaded = downloaded;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public Integer getAolAudioId() {
        return aolAudioId;
    }

    /**
     * Unboxes its argument, so passing null throws NullPointerException; the same holds for every
     * Integer setter here.
     */
    public void setAolAudioId(Integer aolAudioId) {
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

    public Integer getAolAudioDownloads() {
        return aolAudioDownloads;
    }

    public void setAolAudioDownloads(Integer aolAudioDownloads) {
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

    public Integer getAolPlaylistOrder() {
        return aolPlaylistOrder;
    }

    public void setAolPlaylistOrder(Integer aolPlaylistOrder) {
        this.aolPlaylistOrder = aolPlaylistOrder;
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
    public String getUser_playlist_id() {
        return user_playlist_id;
    }

    public void setUser_playlist_id(String user_playlist_id) {
        this.user_playlist_id = user_playlist_id;
    }
}
