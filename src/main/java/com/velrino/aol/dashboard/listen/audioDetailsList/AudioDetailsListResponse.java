package com.velrino.aol.dashboard.listen.audioDetailsList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's audio details list response, as the server sends it (read with Gson). */
public class AudioDetailsListResponse {
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("playlist")
        @Expose
        private Playlist playlist;

        public Playlist getPlaylist() {
            return playlist;
        }

        public static class Playlist {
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
