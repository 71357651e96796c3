/*
 * Gson envelope that reads the JSON "categoryList" array as a list of CategoryListModel and the
 * "results" object as a VideoByPageResults. Either one stays null when its key is absent or null,
 * so callers check before use.
 */
package com.velrino.aol.dashboard.watch.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoByPage {
    @SerializedName("categoryList")
    @Expose
    private List<CategoryListModel> categoryList;
    @SerializedName("results")
    @Expose
    private VideoByPageResults results;

    public List<CategoryListModel> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<CategoryListModel> categoryList) {
        this.categoryList = categoryList;
    }

    public VideoByPageResults getResults() {
        return results;
    }

    public void setResults(VideoByPageResults results) {
        this.results = results;
    }
}
