/*
 * Maps one page of the favourites reply. An outer "data" object holds the paging totals and a
 * nested "data" array of items.
 */
package com.velrino.aol.favourites.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velrino.aol.dashboard.contentCategory.model.CategoryItemsList;
import java.util.List;

/** The older version's favourite response, as the server sends it (read with Gson). */
public class FavouriteResponse {
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * The number of the final page; it stays 0 when the reply leaves it out.
         */
        @SerializedName("last_page")
        @Expose
        private int lastPage;
        @SerializedName("total")
        @Expose
        private int total;
        /**
         * Null rather than empty when the reply has no such array.
         */
        @SerializedName("data")
        @Expose
        private List<CategoryItemsList> data;

        public int getLastPage() {
            return lastPage;
        }

        public int getTotal() {
            return total;
        }

        public List<CategoryItemsList> getData() {
            return data;
        }
    }
}
