package com.velrino.aol.dashboard.watch.newConfig.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velrino.aol.dashboard.watch.newConfig.model.video.VideoDetails2;
import java.util.List;

/** The older version's playlist tracks response, as the server sends it (read with Gson). */
public class PlaylistTracksResponse {
    @SerializedName("query_parameter")
    @Expose
    private String queryParameter;
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("error")
    @Expose
    private String error;

    public String getQueryParameter() {
        return queryParameter;
    }

    public Data getData() {
        return data;
    }

    public void setError(String error) {
        this.error = error;
    }

    public static class Data {
        @SerializedName("playlist")
        @Expose
        private Playlist playlist;
        @SerializedName("details")
        @Expose
        private String details;
        @SerializedName("tracks_list")
        @Expose
        private List<VideoDetails2> tracksList;

        public Playlist getPlaylist() {
            return playlist;
        }

        public String getDetails() {
            return details;
        }

        public List<VideoDetails2> getTracksList() {
            return tracksList;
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
