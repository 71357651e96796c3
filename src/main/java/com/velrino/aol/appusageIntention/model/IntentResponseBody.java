package com.velrino.aol.appusageIntention.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's intent response body, as the server sends it (read with Gson). */
public class IntentResponseBody {
    @SerializedName("id")
    @Expose
    private int mId;
    @SerializedName("title")
    @Expose
    private String title;
    /** Chosen on the intention screen; not sent by the server. */
    private boolean selected;

    public int getmId() {
        return mId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
