package com.velrino.aol.authenticaton.getUserdetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's user details response, as the server sends it (read with Gson). */
public class UserDetailsResponse {
    @SerializedName("data")
    @Expose
    private UserDetailsData data;
    @SerializedName("message")
    @Expose
    private String message;

    public UserDetailsData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
