package com.velrino.aol.connect_gurudev.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The older version's gurudev tours response, as the server sends it (read with Gson). */
public class GurudevToursResponse {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<GurudevTours> data;

    public String getMessage() {
        return message;
    }

    public List<GurudevTours> getData() {
        return data;
    }
}
