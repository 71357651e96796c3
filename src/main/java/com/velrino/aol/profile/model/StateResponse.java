package com.velrino.aol.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/** The older version's state response, as the server sends it (read with Gson). */
public class StateResponse {
    @SerializedName("data")
    @Expose
    private ArrayList<StatePayload> data;

    public ArrayList<StatePayload> getData() {
        return data;
    }
}
