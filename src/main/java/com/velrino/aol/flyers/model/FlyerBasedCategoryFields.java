package com.velrino.aol.flyers.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's flyer based category fields, as the server sends it (read with Gson). */
public class FlyerBasedCategoryFields {
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("color")
    @Expose
    private String color;

    public String getLabel() {
        return label;
    }

    public String getText() {
        return text;
    }

    public String getColor() {
        return color;
    }
}
