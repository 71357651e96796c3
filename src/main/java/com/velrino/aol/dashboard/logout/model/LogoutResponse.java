package com.velrino.aol.dashboard.logout.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's logout response, as the server sends it (read with Gson). */
public class LogoutResponse {
    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
