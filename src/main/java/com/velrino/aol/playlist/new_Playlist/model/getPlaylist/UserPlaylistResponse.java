package com.velrino.aol.playlist.new_Playlist.model.getPlaylist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/** The older version's user playlist response, as the server sends it (read with Gson). */
public class UserPlaylistResponse {
    @SerializedName("data")
    @Expose
    private List<UserPlaylistData> data;

    public List<UserPlaylistData> getData() {
        return data;
    }
}
