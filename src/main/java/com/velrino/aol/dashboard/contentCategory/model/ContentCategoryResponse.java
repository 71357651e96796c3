/*
 * Wraps the category screen's JSON: Gson reads the top-level "data" object into Data, whose three
 * arrays hold the grouped items, the banners and the recent_viewed_items. The data object and each
 * list are null when their key is absent, so readers go through getData() and check each list
 * before iterating.
 */
package com.velrino.aol.dashboard.contentCategory.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/** The older version's content category response, as the server sends it (read with Gson). */
public class ContentCategoryResponse {
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("items")
        @Expose
        private List<CategoryDataItems> items;
        @SerializedName("banners")
        @Expose
        private List<CategoryBanner> banners;
        @SerializedName("recent_viewed_items")
        @Expose
        private List<CategoryItemsList> recentViewedItems;

        public List<CategoryDataItems> getItems() {
            return items;
        }

        public List<CategoryBanner> getBanners() {
            return banners;
        }

        public List<CategoryItemsList> getRecentViewedItems() {
            return recentViewedItems;
        }
    }
}
