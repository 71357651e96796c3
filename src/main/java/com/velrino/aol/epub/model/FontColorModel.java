package com.velrino.aol.epub.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The text colour picked for the reader, as a colour code ("#rrggbb"). */
public class FontColorModel {
    @SerializedName("color_code")
    @Expose
    private String colorCode;

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }
}
