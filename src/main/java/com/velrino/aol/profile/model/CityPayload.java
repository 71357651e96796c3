package com.velrino.aol.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's city payload, as the server sends it (read with Gson). */
public class CityPayload {
}
