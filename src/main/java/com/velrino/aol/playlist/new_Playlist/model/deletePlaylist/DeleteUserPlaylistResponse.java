package com.velrino.aol.playlist.new_Playlist.model.deletePlaylist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velrino.aol.playlist.new_Playlist.model.getPlaylist.UserPlaylistData;
import java.util.List;

/** The older version's delete user playlist response, as the server sends it (read with Gson). */
public class DeleteUserPlaylistResponse {
    @SerializedName("data")
    @Expose
    private List<UserPlaylistData> data;

    public List<UserPlaylistData> getData() {
        return data;
    }
}
