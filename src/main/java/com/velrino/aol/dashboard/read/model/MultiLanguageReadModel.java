/*
 * Groups ReadModel entries under a language id and a title, and is the element type of
 * ReadBookResponse's bookList. Gson fills each field from the JSON key named on it.
 */
package com.velrino.aol.dashboard.read.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MultiLanguageReadModel {

    @SerializedName("aol_lang_id")
    @Expose
    private int aol_lang_id;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Null if the list key is missing; an empty JSON array gives an empty list instead.
     */
    @SerializedName("list")
    @Expose
    private List<ReadModel> list;

    public int getAol_lang_id() {
        return aol_lang_id;
    }

    public void setAol_lang_id(int aol_lang_id) {
        this.aol_lang_id = aol_lang_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ReadModel> getList() {
        return list;
    }

    public void setList(List<ReadModel> list) {
        this.list = list;
    }
}
