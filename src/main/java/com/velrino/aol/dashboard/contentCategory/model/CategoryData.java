/*
 * Gson model for a content-category payload, holding three lists read from the "banners",
 * "recentViewedItems" and "items" keys. Each getter hands back the stored list itself and each
 * setter replaces it outright.
 */
package com.velrino.aol.dashboard.contentCategory.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryData {
    @SerializedName("banners")
    @Expose
    private List<CategoryBanner> banners;

    @SerializedName("recentViewedItems")
    @Expose
    private List<CategoryItemsList> recentViewedItems;

    /**
     * Set to null explicitly, which is also the Java default, so a payload without "items" leaves
     * getItems returning null just as the other two lists do when their keys are missing.
     */
    @SerializedName("items")
    @Expose
    private List<CategoryDataItems> items = null;


    public List<CategoryBanner> getBanners() {
        return banners;
    }

    public void setBanners(List<CategoryBanner> banners) {
        this.banners = banners;
    }

    public List<CategoryItemsList> getRecentViewedItems() {
        return recentViewedItems;
    }

    public void setRecentViewedItems(List<CategoryItemsList> recentViewedItems) {
        this.recentViewedItems = recentViewedItems;
    }

    public List<CategoryDataItems> getItems() {
        return items;
    }

    public void setItems(List<CategoryDataItems> items) {
        this.items = items;
    }
}
