package com.velrino.aol.freeVideos.searchVideos.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's searched items, as the server sends it (read with Gson). */
public class SearchedItems {
}
