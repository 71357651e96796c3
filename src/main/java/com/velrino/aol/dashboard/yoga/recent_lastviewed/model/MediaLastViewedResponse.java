package com.velrino.aol.dashboard.yoga.recent_lastviewed.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's media last viewed response, as the server sends it (read with Gson). */
public class MediaLastViewedResponse {
}
