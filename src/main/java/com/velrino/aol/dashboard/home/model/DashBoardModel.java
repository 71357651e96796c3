/*
 * Top-level home payload decoded by Gson into four lists bound to the keys quotes, banners, items
 * and partners.
 */
package com.velrino.aol.dashboard.home.model;

import com.velrino.aol.dashboard.contentCategory.model.CategoryBanner;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DashBoardModel {

    /**
     * Every list starts as null and stays null when its key is missing from the response, so
     * callers must check for null before iterating.
     */
    @SerializedName("quotes")
    @Expose
    private List<QuotesModel> quotes = null;

    @SerializedName("banners")
    @Expose
    private List<CategoryBanner> banners = null;

    /**
     * Bound to the key items, not mediaItemsModels.
     */
    @SerializedName("items")
    @Expose
    private List<MediaItemsModel> mediaItemsModels = null;

    @SerializedName("partners")
    @Expose
    private List<PartnerModel> partnerModels = null;

    /**
     * Returns the stored list reference itself, so changes made through it affect this object.
     */
    public List<CategoryBanner> getBanners() {
        return banners;
    }

    public void setBanners(List<CategoryBanner> banners) {
        this.banners = banners;
    }

    public List<QuotesModel> getQuotes() {
        return quotes;
    }

    public void setQuotes(List<QuotesModel> quotes) {
        this.quotes = quotes;
    }

    public List<MediaItemsModel> getMediaItemsModels() {
        return mediaItemsModels;
    }

    public void setMediaItemsModels(List<MediaItemsModel> mediaItemsModels) {
        this.mediaItemsModels = mediaItemsModels;
    }

    public List<PartnerModel> getPartnerModels() {
        return partnerModels;
    }
}
