/*
 * Describes one entry of a more list as Gson parses it, with several Java names differing from
 * their JSON keys, such as likes_count into likesCount and img_src into imgSrc. Counts and the
 * access value are primitive ints and status is a boolean, so absent keys leave 0 or false, while
 * absent strings stay null. One field carries client-side state outside the JSON mapping.
 */
package com.velrino.aol.dashboard.watch.newConfig.model.moreList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MoreListModel {



    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("likes_count")
    @Expose
    private int likesCount;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("img_src")
    @Expose
    private String imgSrc;

    /**
     * accessValue is an int paired with the String accessType; this class stores both as sent and
     * interprets neither.
     */
    @SerializedName("access_value")
    @Expose
    private int accessValue;

    @SerializedName("access_type")
    @Expose
    private String accessType;

    @SerializedName("file_src")
    @Expose
    private String fileSrc;

    @SerializedName("file_download_link")
    @Expose
    private String fileDownloadLink;

    @SerializedName("views_count")
    @Expose
    private int viewsCount;

    /**
     * indexType is a camel-case JSON key, unlike the snake-case keys around it, so the annotation
     * must match the server's spelling exactly.
     */
    @SerializedName("indexType")
    @Expose
    private String indexType;

    @SerializedName("status")
    @Expose
    private boolean status;

    /**
     * playUrl is filled from external_file_src, not from file_src, so getPlayUrl and getFileSrc
     * return values from two different keys.
     */
    @SerializedName("external_file_src")
    @Expose
    private String playUrl;

    private boolean isThumbnailLoaded;

    public boolean isThumbnailLoaded() {
        return isThumbnailLoaded;
    }

    public void setThumbnailLoaded(boolean thumbnailLoaded) {
        isThumbnailLoaded = thumbnailLoaded;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public String getAccessType() {
        return accessType;
    }

    public void setAccessType(String accessType) {
        this.accessType = accessType;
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

    public int getViewsCount() {
        return viewsCount;
    }

    public void setViewsCount(int viewsCount) {
        this.viewsCount = viewsCount;
    }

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


}
