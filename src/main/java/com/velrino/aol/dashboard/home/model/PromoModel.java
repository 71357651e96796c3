/*
 * Holds one promotion entry decoded by Gson, with each field bound to the JSON key in its
 * @SerializedName and read or changed through getters and setters. The two int ids default to 0
 * when their keys are absent.
 */
package com.velrino.aol.dashboard.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromoModel {

    @SerializedName("aol_discover_promo_id")
    @Expose
    private int aol_discover_promo_id;


    /**
     * The type arrives as a free string; no check against a fixed set of values happens here.
     */
    @SerializedName("aol_discover_promo_type")
    @Expose
    private String aol_discover_promo_type;

    /**
     * Despite the url in its Java name, this field is filled from the thumbnail_path key.
     */
    @SerializedName("thumbnail_path")
    @Expose
    private String aol_discover_promo_url;


    /**
     * Separate from the promo id above. As an int, a missing aol_item_id decodes as 0.
     */
    @SerializedName("aol_item_id")
    @Expose
    private int aol_item_id;

    @SerializedName("aol_subscriptionDetails")
    @Expose
    private String aol_subscriptionDetails;

    @SerializedName("title")
    @Expose
    private String title;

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

    public int getAol_item_id() {
        return aol_item_id;
    }

    public void setAol_item_id(int aol_item_id) {
        this.aol_item_id = aol_item_id;
    }

    public int getAol_discover_promo_id() {
        return aol_discover_promo_id;
    }

    public void setAol_discover_promo_id(int aol_discover_promo_id) {
        this.aol_discover_promo_id = aol_discover_promo_id;
    }

    public String getAol_discover_promo_type() {
        return aol_discover_promo_type;
    }

    public void setAol_discover_promo_type(String aol_discover_promo_type) {
        this.aol_discover_promo_type = aol_discover_promo_type;
    }

    public String getAol_discover_promo_url() {
        return aol_discover_promo_url;
    }

    public void setAol_discover_promo_url(String aol_discover_promo_url) {
        this.aol_discover_promo_url = aol_discover_promo_url;
    }
}
