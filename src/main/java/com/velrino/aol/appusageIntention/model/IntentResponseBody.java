package com.velrino.aol.appusageIntention.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's intent response body, as the server sends it (read with Gson). */
public class IntentResponseBody {
}
