/*
 * Holds one wallpaper as Gson reads it from the API, mapping the JSON keys id, title, img_src and
 * display_order onto the fields. It keeps the default identity equals, which the selection lists
 * rely on.
 */
package com.velrino.aol.wallpaper.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Wallpaper {
    @Expose
    @SerializedName("id")
    private int aol_wallpaper_id;

    @Expose
    @SerializedName("title")
    private String aol_wallpaper_title;

    @Expose
    @SerializedName("img_src")
    private String aol_wallpaper_path;

    @Expose
    @SerializedName("display_order")
    private int order;

    private boolean isSelected;


    public int getAol_wallpaper_id() {
        return aol_wallpaper_id;
    }

    public String getAol_wallpaper_title() {
        return aol_wallpaper_title;
    }

    public String getAol_wallpaper_path() {
        return aol_wallpaper_path;
    }


    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

}
