package com.velrino.aol.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/** The older version's country response, as the server sends it (read with Gson). */
public class CountryResponse {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private ArrayList<CountryPayload> data;

    public String getMessage() {
        return message;
    }

    public ArrayList<CountryPayload> getData() {
        return data;
    }
}
