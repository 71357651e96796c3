/*
 * Gson model for one titled group of videos: an int language id, a title, and the VideoModel items
 * under the JSON key "list". WatchVideoResponse holds a list of these groups.
 */
package com.velrino.aol.dashboard.watch.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoHomeData {
    /**
     * Read from the JSON key "title", so the field name aol_lang_title never appears in the JSON.
     */
    @SerializedName("title")
    @Expose
    private String aol_lang_title;

    @SerializedName("aol_lang_id")
    @Expose
    private int aol_lang_id;

    @SerializedName("list")
    @Expose
    private List<VideoModel> list;

    public int getAol_lang_id() {
        return aol_lang_id;
    }

    public void setAol_lang_id(int aol_lang_id) {
        this.aol_lang_id = aol_lang_id;
    }

    public String getAol_lang_title() {
        return aol_lang_title;
    }

    public void setAol_lang_title(String aol_lang_title) {
        this.aol_lang_title = aol_lang_title;
    }

    public List<VideoModel> getList() {
        return list;
    }

    public void setList(List<VideoModel> list) {
        this.list = list;
    }
}
