package com.velrino.aol.dashboard.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's quotes model, as the server sends it (read with Gson). */
public class QuotesModel {
    @SerializedName("img_src")
    @Expose
    private String img_src;

    public String getImg_src() {
        return img_src;
    }
}
