package com.velrino.aol.dashboard.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's dash board response, as the server sends it (read with Gson). */
public class DashBoardResponse {
}
