package com.velrino.aol.appTags.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's tags payload response, as the server sends it (read with Gson). */
public class TagsPayloadResponse {
}
