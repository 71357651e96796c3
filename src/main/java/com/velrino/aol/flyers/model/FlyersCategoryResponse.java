package com.velrino.aol.flyers.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's flyers category response, as the server sends it (read with Gson). */
public class FlyersCategoryResponse {
    @SerializedName("data")
    @Expose
    private String data;

    public String getData() {
        return data;
    }
}
