package com.velrino.aol.programmeCenter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/** The older version's map list, as the server sends it (read with Gson). */
public class MapList {
    @SerializedName("geo_locations")
    @Expose
    private List<Double> geoLocations;

    public List<Double> getGeoLocations() {
        return geoLocations;
    }
}
