package com.velrino.aol.appusageIntention.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/** The older version's intent response, as the server sends it (read with Gson). */
public class IntentResponse {
    @SerializedName("data_list")
    @Expose
    private List<IntentResponseBody> dataList;

    public List<IntentResponseBody> getDataList() {
        return dataList;
    }
}
