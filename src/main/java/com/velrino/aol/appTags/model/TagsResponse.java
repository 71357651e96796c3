package com.velrino.aol.appTags.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/** The older version's tags response, as the server sends it (read with Gson). */
public class TagsResponse {
    @SerializedName("data")
    @Expose
    private List<TagsResponseBody> data;

    public List<TagsResponseBody> getData() {
        return data;
    }
}
