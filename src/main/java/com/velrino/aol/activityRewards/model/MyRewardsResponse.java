/*
 * Gson fills these classes from the response body; fields missing from the body stay null or 0, so
 * getData can return null.
 */
package com.velrino.aol.activityRewards.model;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velrino.aol.dashboard.contentCategory.model.CategoryItemsList;

/** One page of the items that the user has bought with rewards. */
public class MyRewardsResponse {
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * The page itself: the items under an inner key also named data, plus last_page and total.
     */
    public static class Data {
        @SerializedName("data")
        @Expose
        private List<CategoryItemsList> data;
        @SerializedName("last_page")
        @Expose
        private int lastPage;
        @SerializedName("total")
        @Expose
        private int total;

        public List<CategoryItemsList> getData() {
            return data;
        }

        public int getLastPage() {
            return lastPage;
        }

        public int getTotal() {
            return total;
        }
    }
}
