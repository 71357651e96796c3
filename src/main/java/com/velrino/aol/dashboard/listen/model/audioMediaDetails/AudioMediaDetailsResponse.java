package com.velrino.aol.dashboard.listen.model.audioMediaDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's audio media details response, as the server sends it (read with Gson). */
public class AudioMediaDetailsResponse {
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
            @SerializedName("access_type")
            @Expose
            private String accessType;
            @SerializedName("access_value")
            @Expose
            private String accessValue;
            @SerializedName("title")
            @Expose
            private String title;
            @SerializedName("description")
            @Expose
            private String description;
            @SerializedName("likes_count")
            @Expose
            private String likesCount;
            @SerializedName("views_count")
            @Expose
            private String viewsCount;
            @SerializedName("img_src")
            @Expose
            private String imgSrc;

            public String getAccessType() {
                return accessType;
            }

            public String getAccessValue() {
                return accessValue;
            }

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getLikesCount() {
                return likesCount;
            }

            public String getViewsCount() {
                return viewsCount;
            }

            public String getImgSrc() {
                return imgSrc;
            }
        }
    }
}
