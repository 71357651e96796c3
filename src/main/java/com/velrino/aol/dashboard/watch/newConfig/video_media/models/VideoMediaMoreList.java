/*
 * Gson model for one item in a video's related list, carrying its identity, media and image
 * locations, access rules, counts and display flags as the server sends them. Gson fills the
 * fields by the JSON keys in SerializedName, and every accessor is a plain read or write with no
 * checks.
 */
package com.velrino.aol.dashboard.watch.newConfig.video_media.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoMediaMoreList {

    @SerializedName("id")
    @Expose
    private int id;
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
     * Declared as Object so Gson accepts whatever JSON type arrives: a number becomes a Double, a
     * string a String, and null or a missing key leaves it null. Callers must check the type
     * before using it.
     */
    @SerializedName("length")
    @Expose
    private Object length;
    /**
     * Primitive counts like this one and accessValue read as 0 when their key is missing.
     */
    @SerializedName("likes_count")
    @Expose
    private int likesCount;
    @SerializedName("access_value")
    @Expose
    private int accessValue;
    @SerializedName("access_type")
    @Expose
    private String accessType;

    @SerializedName("external_file_src")
    @Expose
    private String externalFileSrc;

    @SerializedName("file_download_link")
    @Expose
    private String fileDownloadLink;

    /**
     * Unlike likesCount this is a boxed Integer, so a missing or null views_count stays null, and
     * unboxing it into an int would throw NullPointerException.
     */
    @SerializedName("views_count")
    @Expose
    private Integer viewsCount;

    /**
     * Reads false when the key is absent, the same as an explicit false.
     */
    @SerializedName("status")
    @Expose
    private boolean status;

    /**
     * Unlike the other keys, this one is camelCase in the JSON, so the SerializedName must match
     * that spelling exactly.
     */
    @SerializedName("indexType")
    @Expose
    private String indexType;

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
    public Object getLength() {
        return length;
    }

    public void setLength(Object length) {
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

    public Integer getViewsCount() {
        return viewsCount;
    }

    public void setViewsCount(Integer viewsCount) {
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
