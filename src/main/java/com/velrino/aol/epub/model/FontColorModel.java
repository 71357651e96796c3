package com.velrino.aol.epub.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's font color model, as the server sends it (read with Gson). */
public class FontColorModel {
    @SerializedName("color_code")
    @Expose
    private String colorCode;

    public String getColorCode() {
        return colorCode;
    }
}
