/*
 * Gson model of a webcast as the server returns it: id, title, description, image, stream and
 * website links, access type and value, status, dates, a shop link, a link type and meeting
 * credentials. Several Java names differ from their JSON keys, so match server fields by the
 * annotation, not the field name.
 */
package com.velrino.aol.webcast.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WebcastResponseBody {

    /**
     * The id arrives as a string here, unlike the Integer id in WebcastPayload.
     */
    @SerializedName("id")
    @Expose
    private String aolWebcastId;
    @SerializedName("title")
    @Expose
    private String aolWebcastTitle;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("img_src")
    @Expose
    private String imgSrc;
    @SerializedName("livestream_url")
    @Expose
    private String webcastUrl;
    @SerializedName("website")
    @Expose
    private String website;
    @SerializedName("access_type")
    @Expose
    private String accessType;

    /**
     * Package-private with no modifier, so classes in this package can read or write it directly,
     * bypassing the getter and setter.
     */
    @SerializedName("access_value")
    @Expose
    String access_value;

    /**
     * Primitive boolean, read through isStatus, so an absent key leaves it false.
     */
    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("start_date")
    @Expose
    private String webcastStartDate;

    @SerializedName("end_date")
    @Expose
    private String webcastEndDate;

    /**
     * Only a getter exists for this field, so outside code has no setter to call and the value
     * comes from the shopify_url key when Gson fills the object.
     */
    @SerializedName("shopify_url")
    @Expose
    private String shopifyUrl;

    @SerializedName("link_type")
    @Expose
    private String linkType;

    /**
     * Starts as an empty string, and that value survives an absent key because Gson builds the
     * object through the class's no-argument constructor, which runs this initializer. An explicit
     * JSON null still overwrites it with null.
     */
    @SerializedName("zoom_meeting_id")
    @Expose
    private String ZoomMeetingId = "";

    @SerializedName("zoom_meeting_passcode")
    @Expose
    private String zoomPasscode = "";

    public String getShopifyUrl() {
        return shopifyUrl;
    }

    public String getAolWebcastId() {
        return aolWebcastId;
    }

    public void setAolWebcastId(String aolWebcastId) {
        this.aolWebcastId = aolWebcastId;
    }

    public String getAolWebcastTitle() {
        return aolWebcastTitle;
    }

    public void setAolWebcastTitle(String aolWebcastTitle) {
        this.aolWebcastTitle = aolWebcastTitle;
    }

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

    public String getWebcastUrl() {
        return webcastUrl;
    }

    public void setWebcastUrl(String webcastUrl) {
        this.webcastUrl = webcastUrl;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getAccessType() {
        return accessType;
    }

    public void setAccessType(String accessType) {
        this.accessType = accessType;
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

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getAccess_value() {
        return access_value;
    }

    public void setAccess_value(String access_value) {
        this.access_value = access_value;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getZoomMeetingId() {
        return ZoomMeetingId;
    }

    /**
     * The parameter and the field differ only in the case of the first letter, so this assignment
     * reaches the field without needing this.
     */
    public void setZoomMeetingId(String zoomMeetingId) {
        ZoomMeetingId = zoomMeetingId;
    }

    public String getZoomPasscode() {
        return zoomPasscode;
    }

    public void setZoomPasscode(String zoomPasscode) {
        this.zoomPasscode = zoomPasscode;
    }
}
