/*
 * Wraps a subcategory listing: Gson maps "data" to Data, which pairs that response's items with a
 * total count. total is read as its own number and is not tied to items.size() anywhere here; it
 * is 0, and items null, when the keys are absent.
 */
package com.velrino.aol.dashboard.contentSubcategory.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velrino.aol.dashboard.contentCategory.model.CategoryItemsList;
import java.util.List;

/** The older version's sub category response, as the server sends it (read with Gson). */
public class SubCategoryResponse {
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
