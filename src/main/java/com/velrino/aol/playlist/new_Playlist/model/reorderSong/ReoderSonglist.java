/*
 * One item of a reorder request, pairing a user_playlist_id with the display_order to assign. Both
 * values are fixed in the constructor and have no getters.
 */
package com.velrino.aol.playlist.new_Playlist.model.reorderSong;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReoderSonglist {

    @SerializedName("user_playlist_id")
    @Expose
    private String userPlaylistId;
    @SerializedName("display_order")
    @Expose
    private int displayOrder;

    public ReoderSonglist(String userPlaylistId, int displayOrder) {
        this.userPlaylistId = userPlaylistId;
        this.displayOrder = displayOrder;
    }

}
