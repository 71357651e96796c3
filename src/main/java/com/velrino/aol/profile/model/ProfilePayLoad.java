package com.velrino.aol.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's profile pay load, as the server sends it (read with Gson). */
public class ProfilePayLoad {
    @SerializedName("mobile")
    @Expose
    private String mobile;

    public String getMobile() {
        return mobile;
    }
}
