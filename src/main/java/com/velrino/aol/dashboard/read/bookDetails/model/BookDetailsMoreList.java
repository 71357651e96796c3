/*
 * Gson model for one entry in a more-books list, carrying its id, title, type, access rules,
 * counts, image and file locations, and a status flag. Gson fills each field from the key named in
 * its annotation, and the fields are read or changed through plain accessors. The class holds no
 * logic of its own.
 */
package com.velrino.aol.dashboard.read.bookDetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookDetailsMoreList {
    @SerializedName("id")
    @Expose
    private int id;
    /**
     * Three separate locations are kept: externalFileSrc, fileSrc and fileDownloadLink. Nothing
     * here relates them or picks one, so callers decide which to use.
     */
    @SerializedName("external_file_src")
    @Expose
    private String externalFileSrc;

    @SerializedName("access_type")
    @Expose
    private String accessType;
    /**
     * Declared as Object, so Gson keeps whatever JSON type arrives: a number becomes a Double, a
     * string a String, and an object a map. Callers must check the type before using it.
     */
    @SerializedName("length")
    @Expose
    private Object length;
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
    @SerializedName("likes_count")
    @Expose
    private int likesCount;
    /**
     * This is an Integer, unlike the int likesCount, so a missing or null "views_count" stays
     * null. Unboxing it to int without a check throws NullPointerException.
     */
    @SerializedName("views_count")
    @Expose
    private Integer viewsCount;
    @SerializedName("access_value")
    @Expose
    private int accessValue;
    @SerializedName("file_download_link")
    @Expose
    private String fileDownloadLink;
    /**
     * A missing key leaves false, the same as an explicit false.
     */
    @SerializedName("status")
    @Expose
    private boolean status;
    /**
     * The key is camelCase, unlike the snake_case keys above, and must match the payload exactly.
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
