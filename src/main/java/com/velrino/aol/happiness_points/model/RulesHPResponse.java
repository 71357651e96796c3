package com.velrino.aol.happiness_points.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's rules hpresponse, as the server sends it (read with Gson). */
public class RulesHPResponse {
    @SerializedName("data")
    @Expose
    private String data;

    public String getData() {
        return data;
    }
}
