package com.velrino.aol.dashboard.home.vrIntegration.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's vr response body, as the server sends it (read with Gson). */
public class VrResponseBody {
}
