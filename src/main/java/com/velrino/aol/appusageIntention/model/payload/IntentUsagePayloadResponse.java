package com.velrino.aol.appusageIntention.model.payload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velrino.aol.appusageIntention.model.IntentResponseBody;
import java.util.List;

/** The older version's intent usage payload response, as the server sends it (read with Gson). */
public class IntentUsagePayloadResponse {
    @SerializedName("data_list")
    @Expose
    private List<IntentResponseBody> dataList;

    public List<IntentResponseBody> getDataList() {
        return dataList;
    }
}
