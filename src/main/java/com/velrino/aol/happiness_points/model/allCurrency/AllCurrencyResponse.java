/*
 * Maps one page of the items that can be bought from the JSON data object, together with the page
 * size and the total count.
 */
package com.velrino.aol.happiness_points.model.allCurrency;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velrino.aol.dashboard.contentCategory.model.CategoryItemsList;

/** One page of the items that can be bought with happiness points. */
public class AllCurrencyResponse {
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * This is null, not an empty list, when the key is absent.
         */
        @SerializedName("items")
        @Expose
        private List<CategoryItemsList> items;
        /**
         * Gson leaves perPage and total at 0 when their keys are absent. With total 45 and perPage
         * 20, ceil(45 / 20) gives 3 pages.
         */
        @SerializedName("per_page")
        @Expose
        private int perPage;
        @SerializedName("total")
        @Expose
        private int total;

        public List<CategoryItemsList> getItems() {
            return items;
        }

        public int getPerPage() {
            return perPage;
        }

        public int getTotal() {
            return total;
        }
    }
}
