package com.velrino.aol.dashboard.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/** The older version's home new response, as the server sends it (read with Gson). */
public class HomeNewResponse {
    @SerializedName("data")
    @Expose
    private List<HomeListing> data;

    public List<HomeListing> getData() {
        return data;
    }
}
