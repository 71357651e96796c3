package com.velrino.aol.dashboard.listen.model.audioMediaDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's audio media details response, as the server sends it (read with Gson). */
public class AudioMediaDetailsResponse {
    @SerializedName("data")
    @Expose
    private AudioMediaDetailsData data;

    public AudioMediaDetailsData getData() {
        return data;
    }
}
