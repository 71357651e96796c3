package com.velrino.aol.freeVideos.playlistTracks.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's track items, as the server sends it (read with Gson). */
public class TrackItems {
}
