package com.velrino.aol.webcast.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/** The older version's webcast response, as the server sends it (read with Gson). */
public class WebcastResponse {
    @SerializedName("data")
    @Expose
    private List<WebcastResponseBody> data;

    public List<WebcastResponseBody> getData() {
        return data;
    }
}
