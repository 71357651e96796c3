package com.velrino.aol.dashboard.listen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's audio media response, as the server sends it (read with Gson). */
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
        private Details details;

        public Details getDetails() {
            return details;
        }

        public static class Details {
            @SerializedName("title")
            @Expose
            private String title;

            public String getTitle() {
                return title;
            }
        }
    }
}
