package com.velrino.aol.flyers.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The flyer categories' names, as the server sends them (read with Gson). */
public class FlyersCategoryResponse {
    @SerializedName("data")
    @Expose
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
