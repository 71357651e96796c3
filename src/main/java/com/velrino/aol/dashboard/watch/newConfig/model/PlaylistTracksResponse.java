package com.velrino.aol.dashboard.watch.newConfig.model;

import com.velrino.aol.dashboard.listen.audioDetailsList.AudioDetailsListPlaylist;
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
        private AudioDetailsListPlaylist playlist;
        @SerializedName("details")
        @Expose
        private String details;
        @SerializedName("tracks_list")
        @Expose
        private List<VideoDetails2> tracksList;

        public AudioDetailsListPlaylist getPlaylist() {
            return playlist;
        }

        public String getDetails() {
            return details;
        }

        public List<VideoDetails2> getTracksList() {
            return tracksList;
        }
    }
}
