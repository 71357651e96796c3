package com.velrino.aol.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/** The older version's city response, as the server sends it (read with Gson). */
public class CityResponse {
    @SerializedName("data")
    @Expose
    private ArrayList<CityPayload> data;

    public ArrayList<CityPayload> getData() {
        return data;
    }
}
