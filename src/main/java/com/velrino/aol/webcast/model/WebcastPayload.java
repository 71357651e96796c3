/*
 * Gson model of one live-stream entry: identifiers, title, description, URLs, start and end dates,
 * two visibility flags and a price list. Each is filled from the snake_case JSON key in its
 * annotation and exposed through matching getters and setters. No value is checked or converted,
 * and dates stay as the strings the server sent.
 */
package com.velrino.aol.webcast.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WebcastPayload {

    /**
     * Boxed Integer rather than int, so it is null when the key is absent, and unboxing it in that
     * case throws a NullPointerException.
     */
    @SerializedName("aol_livestream_id")
    @Expose
    private Integer aolLivestreamId;

    @SerializedName("aol_livestream_event_id")
    @Expose
    private String aolLivestreamEventId;

    @SerializedName("aol_livestream_title")
    @Expose
    private String aolLivestreamTitle;

    @SerializedName("aol_livestream_short_description")
    @Expose
    private String aolLivestreamShortDescription;

    @SerializedName("aol_livestream_url")
    @Expose
    private String aolLivestreamUrl;

    /**
     * The Java name differs from the JSON key: the value comes from thumbnail_path, not from a key
     * with livestream in it.
     */
    @SerializedName("thumbnail_path")
    @Expose
    private String aolLivestreamThumbnail;

    /**
     * Kept as raw strings, so any parsing into dates has to happen in the caller, which must know
     * the server's format.
     */
    @SerializedName("webcast_start_date")
    @Expose
    private String webcastStartDate;

    @SerializedName("webcast_end_date")
    @Expose
    private String webcastEndDate;

    @SerializedName("aol_livestream_website")
    @Expose
    private String aolLivestreamWebsite;

    /**
     * Integer flags read as JSON numbers. Like the id, they are null when their key is missing, so
     * check them before unboxing.
     */
    @SerializedName("show_to_all")
    @Expose
    private Integer showToAll;

    @SerializedName("open_for_all")
    @Expose
    private Integer openForAll;

    /**
     * Declared as List<Object>, so Gson fills it with its default types: JSON numbers become
     * Double, strings become String, and nested objects become LinkedTreeMap. The explicit null
     * matches the default and holds when the key is absent.
     */
    @SerializedName("aol_livestream_price")
    @Expose
    private List<Object> aolLivestreamPrice = null;

    public Integer getAolLivestreamId() {
        return aolLivestreamId;
    }

    public void setAolLivestreamId(Integer aolLivestreamId) {
        this.aolLivestreamId = aolLivestreamId;
    }

    public String getAolLivestreamEventId() {
        return aolLivestreamEventId;
    }

    public void setAolLivestreamEventId(String aolLivestreamEventId) {
        this.aolLivestreamEventId = aolLivestreamEventId;
    }

    public String getAolLivestreamTitle() {
        return aolLivestreamTitle;
    }

    public void setAolLivestreamTitle(String aolLivestreamTitle) {
        this.aolLivestreamTitle = aolLivestreamTitle;
    }

    public String getAolLivestreamShortDescription() {
        return aolLivestreamShortDescription;
    }

    public void setAolLivestreamShortDescription(String aolLivestreamShortDescription) {
        this.aolLivestreamShortDescription = aolLivestreamShortDescription;
    }

    public String getAolLivestreamUrl() {
        return aolLivestreamUrl;
    }

    public void setAolLivestreamUrl(String aolLivestreamUrl) {
        this.aolLivestreamUrl = aolLivestreamUrl;
    }

    public String getAolLivestreamThumbnail() {
        return aolLivestreamThumbnail;
    }

    public void setAolLivestreamThumbnail(String aolLivestreamThumbnail) {
        this.aolLivestreamThumbnail = aolLivestreamThumbnail;
    }

    public String getWebcastStartDate() {
        return webcastStartDate;
    }

    public void setWebcastStartDate(String webcastStartDate) {
        this.webcastStartDate = webcastStartDate;
    }

    public String getWebcastEndDate() {
        return webcastEndDate;
    }

    public void setWebcastEndDate(String webcastEndDate) {
        this.webcastEndDate = webcastEndDate;
    }

    public String getAolLivestreamWebsite() {
        return aolLivestreamWebsite;
    }

    public void setAolLivestreamWebsite(String aolLivestreamWebsite) {
        this.aolLivestreamWebsite = aolLivestreamWebsite;
    }

    public Integer getShowToAll() {
        return showToAll;
    }

    public void setShowToAll(Integer showToAll) {
        this.showToAll = showToAll;
    }

    public Integer getOpenForAll() {
        return openForAll;
    }

    public void setOpenForAll(Integer openForAll) {
        this.openForAll = openForAll;
    }

    public List<Object> getAolLivestreamPrice() {
        return aolLivestreamPrice;
    }

    public void setAolLivestreamPrice(List<Object> aolLivestreamPrice) {
        this.aolLivestreamPrice = aolLivestreamPrice;
    }
}
