package com.velrino.aol.freeVideos.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's items, as the server sends it (read with Gson). */
public class Items {
}
