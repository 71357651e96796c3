package com.velrino.aol.wallpaper.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/** The older version's wallpaper response, as the server sends it (read with Gson). */
public class WallpaperResponse {
    @SerializedName("data")
    @Expose
    private List<Wallpaper> data;

    public List<Wallpaper> getData() {
        return data;
    }
}
