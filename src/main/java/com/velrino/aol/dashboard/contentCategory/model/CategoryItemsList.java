/*
 * Gson model for one content item, whose JSON carries ids, titles, descriptions, media and image
 * sources, access rules, counts and meeting details. Gson fills the annotated fields from JSON
 * keys that often differ from the Java names. The getters and setters only read and write those
 * fields. One flag is mapped to no key and is kept by app code as per-item UI state after parsing.
 */
package com.velrino.aol.dashboard.contentCategory.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryItemsList {

    /**
     * A primitive int, so when "id" is missing from the JSON the value stays 0 rather than null;
     * likesCount, accessValue, viewsCount and linkId behave the same way.
     */
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("livestream_id")
    @Expose
    private String livestream_id;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("link_type")
    @Expose
    private String linkType;

    @SerializedName("indexType")
    @Expose
    private String indexType;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Filled from "author_name", not "author", and read back through getAuthor.
     */
    @SerializedName("author_name")
    @Expose
    private String author;

    /**
     * Filled from "external_link". It has a getter but no setter, so the value normally comes from
     * parsing.
     */
    @SerializedName("external_link")
    @Expose
    private String link;

    @SerializedName("external_file_src")
    @Expose
    private String external_file_src;

    /**
     * Initialised in the declaration, and Gson keeps that value when the key is absent because it
     * builds the object through the implicit no-arg constructor. An explicit JSON null still
     * replaces it with null.
     */
    @SerializedName("shopify_url")
    @Expose
    private String shopifyUrl="";

    /**
     * This field used local for checking thumbnail load status
     */
    private boolean isThumbnailLoaded;


    /**
     * short_description, description and lyrics have getters only, so app code can read them but
     * cannot set them through this class.
     */
    @SerializedName("short_description")
    @Expose
    private String short_description;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("lyrics")
    @Expose
    private String lyrics;

   @SerializedName("user_playlist_id")
    @Expose
    private String user_playlist_id;

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setShopifyUrl(String shopifyUrl) {
        this.shopifyUrl = shopifyUrl;
    }

    public String getShopifyUrl() {
        return shopifyUrl;
    }

    @SerializedName("length")
    private List<String> length;

    @SerializedName("likes_count")
    @Expose
    private int likesCount;

    @SerializedName("file_src")
    @Expose
    private String fileSrc;

    @SerializedName("img_src")
    @Expose
    private String imgSrc;

    @SerializedName("base_img_src")
    @Expose
    private String baseImgSrc;

    /**
     * A primitive boolean, so it reads false when "status" is absent.
     */
    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("access_type")
    @Expose
    private String accessType;

    @SerializedName("access_value")
    @Expose
    private int accessValue;

    @SerializedName("publisher")
    @Expose
    private String publisher;

    @SerializedName("file_download_link")
    @Expose
    private String fileDownloadLink;

    @SerializedName("views_count")
    @Expose
    private int viewsCount;

    @SerializedName("link_id")
    @Expose
    private int linkId;

    /**
     * Held as a String, unlike the int fields id and linkId, so callers compare it as text.
     */
    @SerializedName("sub_category_id")
    @Expose
    private String subCategoryID;

    @SerializedName("zoom_meeting_id")
    @Expose
    private String zoomMeetingId;

    @SerializedName("zoom_meeting_passcode")
    @Expose
    private String zoomMeetingPasscode;


    public String getLink() {
        return link;
    }

    /**
     * Reads the local flag, which starts false on every parsed item and changes only through
     * setThumbnailLoaded.
     */
    public boolean isThumbnailLoaded() {
        return isThumbnailLoaded;
    }

    public void setThumbnailLoaded(boolean thumbnailLoaded) {
        isThumbnailLoaded = thumbnailLoaded;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getZoomMeetingId() {
        return zoomMeetingId;
    }

    public void setZoomMeetingId(String zoomMeetingId) {
        this.zoomMeetingId = zoomMeetingId;
    }

    public String getZoomMeetingPasscode() {
        return zoomMeetingPasscode;
    }

    public void setZoomMeetingPasscode(String zoomMeetingPasscode) {
        this.zoomMeetingPasscode = zoomMeetingPasscode;
    }

    public String getAccessType() {
        return accessType;
    }

    public void setAccessType(String accessType) {
        this.accessType = accessType;
    }

    public int getAccessValue() {
        return accessValue;
    }

    public void setAccessValue(int accessValue) {
        this.accessValue = accessValue;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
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

    /**
     * Returns the stored list itself rather than a copy, so a caller's changes show up in this
     * item. It is null when the key was absent or skipped.
     */
    public List<String> getLength() {
        return length;
    }

    public String getExternal_file_src() {
        return external_file_src;
    }

    public void setExternal_file_src(String external_file_src) {
        this.external_file_src = external_file_src;
    }

    public String getShort_description() {
        return short_description;
    }

    public String getDescription() {
        return description;
    }

    public String getLyrics() {
        return lyrics;
    }

    public String getUser_playlist_id() {
        return user_playlist_id;
    }

    public void setUser_playlist_id(String user_playlist_id) {
        this.user_playlist_id = user_playlist_id;
    }

    public int getLinkId() {
        return linkId;
    }

    public void setLinkId(int linkId) {
        this.linkId = linkId;
    }

    public String getLivestream_id() {
        return livestream_id;
    }

    public void setLivestream_id(String livestream_id) {
        this.livestream_id = livestream_id;
    }

    public String getBaseImgSrc() {
        return baseImgSrc;
    }

    public void setBaseImgSrc(String baseImgSrc) {
        this.baseImgSrc = baseImgSrc;
    }

    public String getSubCategoryID() {
        return subCategoryID;
    }

    public void setSubCategoryID(String subCategoryID) {
        this.subCategoryID = subCategoryID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
