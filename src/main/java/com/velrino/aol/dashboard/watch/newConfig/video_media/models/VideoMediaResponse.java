package com.velrino.aol.dashboard.watch.newConfig.video_media.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velrino.aol.dashboard.watch.newConfig.model.moreList.MoreListModel;
import java.util.List;

/** The older version's video media response, as the server sends it (read with Gson). */
public class VideoMediaResponse {
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("query_parameter")
    @Expose
    private String queryParameter;

    public Data getData() {
        return data;
    }

    public String getQueryParameter() {
        return queryParameter;
    }

    public static class Data {
        @SerializedName("details")
        @Expose
        private Details details;
        @SerializedName("playlist")
        @Expose
        private String playlist;
        @SerializedName("more_list")
        @Expose
        private MoreList moreList;

        public Details getDetails() {
            return details;
        }

        public String getPlaylist() {
            return playlist;
        }

        public MoreList getMoreList() {
            return moreList;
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

        public static class MoreList {
            @SerializedName("more_list")
            @Expose
            private List<MoreListModel> moreList;

            public List<MoreListModel> getMoreList() {
                return moreList;
            }
        }
    }
}
