/*
 * Gson-mapped block of related items: a heading title and a list of CategoryItemsList entries,
 * both read-only.
 */
package com.velrino.aol.dashboard.listen.model.audioMediaDetails;

import com.velrino.aol.dashboard.contentCategory.model.CategoryItemsList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AudioMediaDetailsMorelist {

    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Null when the reply omits "list"; no empty default is set.
     */
    @SerializedName("list")
    @Expose
    private List<CategoryItemsList> list;

    public String getTitle() {
        return title;
    }

    public List<CategoryItemsList> getList() {
        return list;
    }
}
