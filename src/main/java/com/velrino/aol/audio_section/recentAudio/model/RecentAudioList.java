/*
 * Describes one audio entry in a list as a flat Gson model: file, image and external sources, a
 * download link, title, type, display order, length, access type and value, playlist id, id, like
 * and view counts, a status flag, an indexType string and a media count. Unlike
 * RecentAudioDataDetails, it has a setter for every field, so code can build or edit it as well as
 * parse it. It carries no description, lyrics or nested per-user data. Each getter and setter pair
 * touches only its own field, and no value is derived from another.
 */
package com.velrino.aol.audio_section.recentAudio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecentAudioList {


    public String getExternalFileSrc() {
        return externalFileSrc;
    }

    public void setExternalFileSrc(String externalFileSrc) {
        this.externalFileSrc = externalFileSrc;
    }

    public String getAccessType() {
        return accessType;
    }

    public void setAccessType(String accessType) {
        this.accessType = accessType;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public List<String> getLength() {
        return length;
    }

    public void setLength(List<String> length) {
        this.length = length;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFileSrc() {
        return fileSrc;
    }

    public void setFileSrc(String fileSrc) {
        this.fileSrc = fileSrc;
    }

    public String getImgSrc() {
        return imgSrc;
    }

    public void setImgSrc(String imgSrc) {
        this.imgSrc = imgSrc;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public int getAccessValue() {
        return accessValue;
    }

    public void setAccessValue(int accessValue) {
        this.accessValue = accessValue;
    }

    public int getPlaylistId() {
        return playlistId;
    }

    public void setPlaylistId(int playlistId) {
        this.playlistId = playlistId;
    }

    public String getFileDownloadLink() {
        return fileDownloadLink;
    }

    public void setFileDownloadLink(String fileDownloadLink) {
        this.fileDownloadLink = fileDownloadLink;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Most keys are snake_case, but indexType is camelCase. Gson matches each key by exact string,
     * so a key spelled differently is skipped and its field keeps its default.
     */
    @SerializedName("external_file_src")
    @Expose
    private String externalFileSrc;
    @SerializedName("access_type")
    @Expose
    private String accessType;
    /**
     * A plain int, so an absent key reads as 0, the same as an explicit 0. Nothing in this class
     * sorts entries by it.
     */
    @SerializedName("display_order")
    @Expose
    private int displayOrder;
    /**
     * Holds the list of strings from the JSON. setLength stores the caller's list reference as
     * given, so later changes to that list show through getLength.
     */
    @SerializedName("length")
    @Expose
    private List<String> length;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("file_src")
    @Expose
    private String fileSrc;
    @SerializedName("img_src")
    @Expose
    private String imgSrc;
    /**
     * Counts are ints. A JSON value above 2147483647 makes Gson fail the parse rather than wrap to
     * a negative number.
     */
    @SerializedName("likes_count")
    @Expose
    private int likesCount;
    @SerializedName("access_value")
    @Expose
    private int accessValue;
    /**
     * When the key is missing this reads as 0, which cannot be told apart from a real playlist id
     * of 0.
     */
    @SerializedName("playlist_id")
    @Expose
    private int playlistId;
    @SerializedName("file_download_link")
    @Expose
    private String fileDownloadLink;
    @SerializedName("id")
    @Expose
    private int id;

    public int getViewsCount() {
        return viewsCount;
    }

    public void setViewsCount(int viewsCount) {
        this.viewsCount = viewsCount;
    }

    /**
     * Declared apart from the other fields, below its accessors. Placement does not change how
     * Gson reads it.
     */
    @SerializedName("views_count")
    @Expose
    private int viewsCount;

    /**
     * A primitive boolean, so a missing or null key reads as false.
     */
    @SerializedName("status")
    @Expose
    private boolean status;
    /**
     * Read from the camelCase key indexType, like the field of the same name in
     * RecentAudioDataDetails.
     */
    @SerializedName("indexType")
    @Expose
    private String indexType;
    /**
     * medias_count appears only on this list model, not on RecentAudioDataDetails.
     */
    @SerializedName("medias_count")
    @Expose
    private int mediasCount;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getIndexType() {
        return indexType;
    }

    public void setIndexType(String indexType) {
        this.indexType = indexType;
    }

    public int getMediasCount() {
        return mediasCount;
    }

    public void setMediasCount(int mediasCount) {
        this.mediasCount = mediasCount;
    }
}
