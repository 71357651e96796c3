/*
 * Holds one playlist entry decoded by Gson, with each annotated field bound to the JSON key in its
 * @SerializedName and exposed through a getter and setter. Unlike VideoModel and
 * WisdomLifeStyleModel, it has no thumbnail_path field and no isThumbnailLoaded flag. It adds a
 * playlist type and a modified date.
 */
package com.velrino.aol.dashboard.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WisdomModel {

    /**
     * Int read from aol_playlist_id; it is 0 when the key is missing.
     */
    @SerializedName("aol_playlist_id")
    @Expose
    private int aol_playlist_id;
    @SerializedName("aol_playlist_title")
    @Expose
    private String aol_playlist_title;
    @SerializedName("aol_playlist_description")
    @Expose
    private String aol_playlist_description;
    /**
     * Taken from aol_playlist_type, a different key from the aol_type used by VideoModel and
     * WisdomLifeStyleModel.
     */
    @SerializedName("aol_playlist_type")
    @Expose
    private String aol_playlist_type;
    /**
     * The only image value here, read from aol_playlist_thumbnail.
     */
    @SerializedName("aol_playlist_thumbnail")
    @Expose
    private String aol_playlist_thumbnail;
    /**
     * Primitive, so an absent likes_count leaves 0. This model has no views count.
     */
    @SerializedName("likes_count")
    @Expose
    private int likes_count;
    /**
     * Kept as the raw string received under aol_playlist_subscriptionDetails.
     */
    @SerializedName("aol_playlist_subscriptionDetails")
    @Expose
    private String aol_playlist_subscriptionDetails;
    /**
     * Held as the unparsed string from the response; nothing converts it to a date type.
     */
    @SerializedName("aol_playlist_modified_date")
    @Expose
    private String aol_playlist_modified_date;

    public int getAol_playlist_id() {
        return aol_playlist_id;
    }

    public void setAol_playlist_id(int aol_playlist_id) {
        this.aol_playlist_id = aol_playlist_id;
    }

    public String getAol_playlist_title() {
        return aol_playlist_title;
    }

    public void setAol_playlist_title(String aol_playlist_title) {
        this.aol_playlist_title = aol_playlist_title;
    }

    public String getAol_playlist_description() {
        return aol_playlist_description;
    }

    public void setAol_playlist_description(String aol_playlist_description) {
        this.aol_playlist_description = aol_playlist_description;
    }

    public String getAol_playlist_type() {
        return aol_playlist_type;
    }

    public void setAol_playlist_type(String aol_playlist_type) {
        this.aol_playlist_type = aol_playlist_type;
    }

    public String getAol_playlist_thumbnail() {
        return aol_playlist_thumbnail;
    }

    public void setAol_playlist_thumbnail(String aol_playlist_thumbnail) {
        this.aol_playlist_thumbnail = aol_playlist_thumbnail;
    }

    public int getLikes_count() {
        return likes_count;
    }

    public void setLikes_count(int likes_count) {
        this.likes_count = likes_count;
    }

    public String getAol_playlist_subscriptionDetails() {
        return aol_playlist_subscriptionDetails;
    }

    public void setAol_playlist_subscriptionDetails(String aol_playlist_subscriptionDetails) {
        this.aol_playlist_subscriptionDetails = aol_playlist_subscriptionDetails;
    }

    public String getAol_playlist_modified_date() {
        return aol_playlist_modified_date;
    }

    public void setAol_playlist_modified_date(String aol_playlist_modified_date) {
        this.aol_playlist_modified_date = aol_playlist_modified_date;
    }
}
