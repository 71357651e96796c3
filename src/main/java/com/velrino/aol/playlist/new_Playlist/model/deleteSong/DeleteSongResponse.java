package com.velrino.aol.playlist.new_Playlist.model.deleteSong;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's delete song response, as the server sends it (read with Gson). */
public class DeleteSongResponse {
}
