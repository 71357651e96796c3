package com.velrino.aol.utilities.geocode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's geo model, as the server sends it (read with Gson). */
public class GeoModel {
}
