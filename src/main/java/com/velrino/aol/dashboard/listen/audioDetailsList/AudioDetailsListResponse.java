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
        private AudioDetailsListPlaylist playlist;

        public AudioDetailsListPlaylist getPlaylist() {
            return playlist;
        }
    }
}
