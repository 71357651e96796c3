package com.velrino.aol.playlist.new_Playlist.model.getPlaylist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's user playlist payload new, as the server sends it (read with Gson). */
public class UserPlaylistPayloadNew {
    @SerializedName("title")
    @Expose
    private String title;

    public void setTitle(String title) {
        this.title = title;
    }
}
