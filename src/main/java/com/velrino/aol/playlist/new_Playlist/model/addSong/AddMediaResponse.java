package com.velrino.aol.playlist.new_Playlist.model.addSong;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's add media response, as the server sends it (read with Gson). */
public class AddMediaResponse {
}
