package com.velrino.aol.playlist.new_Playlist.model.createPlaylist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's create user playlist response, as the server sends it (read with Gson). */
public class CreateUserPlaylistResponse {
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("id")
        @Expose
        private String id;

        public String getId() {
            return id;
        }
    }
}
