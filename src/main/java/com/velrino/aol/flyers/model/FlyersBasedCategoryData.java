package com.velrino.aol.flyers.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/** The older version's flyers based category data, as the server sends it (read with Gson). */
public class FlyersBasedCategoryData {
    @SerializedName("template_src")
    @Expose
    private String templateSrc;
    @SerializedName("fields")
    @Expose
    private List<FlyerBasedCategoryFields> fields;
    @SerializedName("editable_src")
    @Expose
    private String editableSrc;

    public String getTemplateSrc() {
        return templateSrc;
    }

    public List<FlyerBasedCategoryFields> getFields() {
        return fields;
    }

    public String getEditableSrc() {
        return editableSrc;
    }
}
