package com.velrino.aol.dashboard.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's partner model, as the server sends it (read with Gson). */
public class PartnerModel {
}
