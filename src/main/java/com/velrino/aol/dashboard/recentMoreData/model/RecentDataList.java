/*
 * Holds one recent item as Gson parses it from JSON, with each field filled from the key named in
 * its SerializedName annotation and a plain getter and setter per field. Primitive fields fall
 * back to 0 or false when their key is missing, while String and Object fields stay null.
 */
package com.velrino.aol.dashboard.recentMoreData.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecentDataList {


    @SerializedName("external_file_src")
    @Expose
    private String externalFileSrc;
    /**
     * Stays 0 when the key is missing or null, since an int cannot hold null.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("file_src")
    @Expose
    private String fileSrc;
    @SerializedName("img_src")
    @Expose
    private String imgSrc;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("access_type")
    @Expose
    private String accessType;
    @SerializedName("file_download_link")
    @Expose
    private String fileDownloadLink;
    @SerializedName("views_count")
    @Expose
    private int viewsCount;
    @SerializedName("access_value")
    @Expose
    private int accessValue;
    @SerializedName("likes_count")
    @Expose
    private int likesCount;
    /**
     * Defaults to false when the payload omits the key.
     */
    @SerializedName("status")
    @Expose
    private boolean status;
    /**
     * Declared as Object, so Gson keeps whatever JSON type arrives: a number becomes a Double, a
     * string a String and a JSON object a map. Callers must check the type before using it.
     */
    @SerializedName("length")
    @Expose
    private Object length;

    public String getIndexType() {
        return indexType;
    }

    public void setIndexType(String indexType) {
        this.indexType = indexType;
    }

    /**
     * Read from the camel-case key indexType, unlike the snake-case keys above. The field sits
     * after its accessors, which makes no difference to Gson.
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

    /**
     * Returns the raw parsed value described at the field, so casting it without an instanceof
     * check can throw ClassCastException.
     */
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

}
