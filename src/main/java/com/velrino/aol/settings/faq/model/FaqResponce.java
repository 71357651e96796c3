package com.velrino.aol.settings.faq.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/** The older version's faq responce, as the server sends it (read with Gson). */
public class FaqResponce {
    @SerializedName("data")
    @Expose
    private List<FaqPayload> data;

    public List<FaqPayload> getData() {
        return data;
    }
}
