package com.velrino.aol.playlist.new_Playlist.model.reorderSong;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's re order song response, as the server sends it (read with Gson). */
public class ReOrderSongResponse {
}
