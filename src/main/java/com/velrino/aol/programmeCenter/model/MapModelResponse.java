package com.velrino.aol.programmeCenter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/** The older version's map model response, as the server sends it (read with Gson). */
public class MapModelResponse {
    @SerializedName("features")
    @Expose
    private List<MapList> features;

    public List<MapList> getFeatures() {
        return features;
    }
}
