/*
 * Wraps a page of items: Gson maps the outer "data" object to Data, whose own "data" array holds
 * the items and whose "total" holds a count. Because the key repeats, callers reach the list
 * through getData().getData(), and either level is null when its key is absent.
 */
package com.velrino.aol.dashboard.recentMoreData.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velrino.aol.dashboard.contentCategory.model.CategoryItemsList;
import java.util.List;

/** The older version's recent more response, as the server sends it (read with Gson). */
public class RecentMoreResponse {
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("total")
        @Expose
        private int total;
        @SerializedName("data")
        @Expose
        private List<CategoryItemsList> data;

        public int getTotal() {
            return total;
        }

        public List<CategoryItemsList> getData() {
            return data;
        }
    }
}
