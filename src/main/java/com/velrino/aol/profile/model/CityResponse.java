package com.velrino.aol.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/** The older version's city response, as the server sends it (read with Gson). */
public class CityResponse {
    @SerializedName("data")
    @Expose
    private List<CityPayload> data;

    public List<CityPayload> getData() {
        return data;
    }
}
