package com.velrino.aol.utilities.geocode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's geo model, as the server sends it (read with Gson). */
public class GeoModel {
    @SerializedName("lat")
    @Expose
    private double lat;
    @SerializedName("lng")
    @Expose
    private double lng;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
