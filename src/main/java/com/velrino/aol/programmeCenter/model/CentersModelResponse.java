package com.velrino.aol.programmeCenter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/** The older version's centers model response, as the server sends it (read with Gson). */
public class CentersModelResponse {
    @SerializedName("response_message")
    @Expose
    private String responseMessage;
    @SerializedName("data")
    @Expose
    private List<CenterList> data;

    public String getResponseMessage() {
        return responseMessage;
    }

    public List<CenterList> getData() {
        return data;
    }
}
