package com.velrino.aol.flyers.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/** The older version's flyers based category response, as the server sends it (read with Gson). */
public class FlyersBasedCategoryResponse {
    @SerializedName("data")
    @Expose
    private List<FlyersBasedCategoryData> data;

    public List<FlyersBasedCategoryData> getData() {
        return data;
    }
}
