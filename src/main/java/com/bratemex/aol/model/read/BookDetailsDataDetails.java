/*
 * Gson-mapped details of one book from the server: descriptive text, image and file sources,
 * counts, access settings, authors and a nested BookDetailsMoreData block. Each field is bound to
 * its JSON key by @SerializedName, so Java names can change but the key strings cannot without
 * breaking parsing. The getters and setters only read and replace fields. Java serialization of an
 * instance also writes the nested data and author objects, so they too must be serializable.
 */
package com.bratemex.aol.model.read;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BookDetailsDataDetails implements Serializable
{

    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("img_src")
    @Expose
    private String imgSrc;
    @SerializedName("file_src")
    @Expose
    private String fileSrc;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("file_download_link")
    @Expose
    private String fileDownloadLink;
    /**
     * A missing key leaves this false, which cannot be told apart from an explicit false.
     */
    @SerializedName("status")
    @Expose
    private boolean status;
    /**
     * Typed Object, so any JSON value is accepted: Gson yields a Double for a number, a String for
     * a string, a List or Map for an array or object, and null when the key is absent, so callers
     * must check the type before use.
     */
    @SerializedName("length")
    @Expose
    private Object length;
    @SerializedName("short_description")
    @Expose
    private String shortDescription;
    /**
     * Missing numeric keys leave 0, so an id of 0 can mean that the key was absent.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("views_count")
    @Expose
    private int viewsCount;
    @SerializedName("likes_count")
    @Expose
    private int likesCount;
    @SerializedName("language")
    @Expose
    private String language;
    /**
     * Null when the response has no data object.
     */
    @SerializedName("data")
    @Expose
    private BookDetailsMoreData data;
    /**
     * Typed Object like length, so its runtime type follows whatever JSON value arrives.
     */
    @SerializedName("access_value")
    @Expose
    private Object accessValue;
    /**
     * Starts null and stays null when the key is absent, so callers must null-check it before
     * iterating.
     */
    @SerializedName("authors")
    @Expose
    private List<BookDetailsAuthor> authors = null;
    @SerializedName("external_file_src")
    @Expose
    private String externalFileSrc;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("access_type")
    @Expose
    private String accessType;

    /**
     * The only camelCase key in this class; the JSON must use exactly this spelling.
     */
    @SerializedName("indexType")
    @Expose
    private String indexType;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImgSrc() {
        return imgSrc;
    }

    public void setImgSrc(String imgSrc) {
        this.imgSrc = imgSrc;
    }

    public String getFileSrc() {
        return fileSrc;
    }

    public void setFileSrc(String fileSrc) {
        this.fileSrc = fileSrc;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFileDownloadLink() {
        return fileDownloadLink;
    }

    public void setFileDownloadLink(String fileDownloadLink) {
        this.fileDownloadLink = fileDownloadLink;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }


    public Object getLength() {
        return length;
    }

    public void setLength(Object length) {
        this.length = length;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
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

    public int getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public BookDetailsMoreData getData() {
        return data;
    }

    public void setData(BookDetailsMoreData data) {
        this.data = data;
    }

    public Object getAccessValue() {
        return accessValue;
    }

    public void setAccessValue(Object accessValue) {
        this.accessValue = accessValue;
    }

    /**
     * Returns the stored list itself, so a caller's changes alter this object's authors.
     */
    public List<BookDetailsAuthor> getAuthors() {
        return authors;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setAuthors(List<BookDetailsAuthor> authors) {
        this.authors = authors;
    }

    public String getExternalFileSrc() {
        return externalFileSrc;
    }

    public void setExternalFileSrc(String externalFileSrc) {
        this.externalFileSrc = externalFileSrc;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAccessType() {
        return accessType;
    }

    public void setAccessType(String accessType) {
        this.accessType = accessType;
    }

    public String getIndexType() {
        return indexType;
    }

    public void setIndexType(String indexType) {
        this.indexType = indexType;
    }
}
