package com.velrino.aol.dashboard.listen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velrino.aol.dashboard.contentCategory.model.CategoryItemsList;

/** The older version's audio media response, as the server sends it (read with Gson): one track's details. */
public class AudioMediaResponse {
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("details")
        @Expose
        private CategoryItemsList details;

        public CategoryItemsList getDetails() {
            return details;
        }
    }
}
