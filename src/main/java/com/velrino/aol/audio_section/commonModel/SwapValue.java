package com.velrino.aol.audio_section.commonModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's swap value, as the server sends it (read with Gson). */
public class SwapValue {
    @SerializedName("from_position")
    @Expose
    private SwapValue fromPosition;
    @SerializedName("to_position")
    @Expose
    private String toPosition;

    public SwapValue getFromPosition() {
        return fromPosition;
    }

    public String getToPosition() {
        return toPosition;
    }
}
