/*
 * Models the search reply: a data object that holds a total and the matching items, each item
 * being a CategoryItemsList.
 */
package com.velrino.aol.search.newSearch.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velrino.aol.dashboard.contentCategory.model.CategoryItemsList;
import java.util.List;

/** The older version's search response, as the server sends it (read with Gson). */
public class SearchResponse {
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * total is read from its own key and nothing ties it to the size of items, so it can
         * differ from the page of results received; it reads 0 when the key is absent.
         */
        @SerializedName("total")
        @Expose
        private int total;
        @SerializedName("items")
        @Expose
        private List<CategoryItemsList> items;

        public int getTotal() {
            return total;
        }

        public List<CategoryItemsList> getItems() {
            return items;
        }
    }
}
