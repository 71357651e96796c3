package com.velrino.aol.audio_section.recentAudio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's recent audio response, as the server sends it (read with Gson). */
public class RecentAudioResponse {
    @SerializedName("data")
    @Expose
    private RecentAudioResponseData data;

    public RecentAudioResponseData getData() {
        return data;
    }
}
