package com.velrino.aol.search.newSearch.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's all search payload, as the server sends it (read with Gson). */
public class AllSearchPayload {
}
