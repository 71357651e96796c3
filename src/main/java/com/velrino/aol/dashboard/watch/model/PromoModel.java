/*
 * Gson data model for one promo entry. Each field is filled from the JSON key named in its
 * @SerializedName and is read back through plain getters and setters. Keys missing from the JSON
 * leave the ints at 0 and the strings null.
 */
package com.velrino.aol.dashboard.watch.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromoModel {

    @SerializedName("aol_subscriptionDetails")
    @Expose
    private String aol_subscriptionDetails;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("aol_promo_id")
    @Expose
    private int aol_promo_id;
    /**
     * Filled from the JSON key "thumbnail_path", not "aol_promo_url", so the field can be renamed
     * freely while changing the annotation value breaks the mapping.
     */
    @SerializedName("thumbnail_path")
    @Expose
    private String aol_promo_url;
    @SerializedName("aol_promo_type")
    @Expose
    private String aol_promo_type;
    @SerializedName("aol_item_id")
    @Expose
    private int aol_item_id;

    public String getAol_subscriptionDetails() {
        return aol_subscriptionDetails;
    }

    public void setAol_subscriptionDetails(String aol_subscriptionDetails) {
        this.aol_subscriptionDetails = aol_subscriptionDetails;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getAol_promo_id() {
        return aol_promo_id;
    }

    public void setAol_promo_id(int aol_promo_id) {
        this.aol_promo_id = aol_promo_id;
    }

    public String getAol_promo_url() {
        return aol_promo_url;
    }

    public void setAol_promo_url(String aol_promo_url) {
        this.aol_promo_url = aol_promo_url;
    }

    public String getAol_promo_type() {
        return aol_promo_type;
    }

    public void setAol_promo_type(String aol_promo_type) {
        this.aol_promo_type = aol_promo_type;
    }

    public int getAol_item_id() {
        return aol_item_id;
    }

    public void setAol_item_id(int aol_item_id) {
        this.aol_item_id = aol_item_id;
    }
}
