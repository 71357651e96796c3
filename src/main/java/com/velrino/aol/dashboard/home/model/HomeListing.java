/*
 * Holds one section of the home feed read by Gson: a title, the type and sub_type strings, and the
 * section's entries as CategoryItemsList objects under the "list" key. Fields whose keys are
 * missing stay null, including the list itself.
 */
package com.velrino.aol.dashboard.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velrino.aol.dashboard.contentCategory.model.CategoryItemsList;
import java.util.List;

/** The older version's home listing, as the server sends it (read with Gson). */
public class HomeListing {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("sub_type")
    @Expose
    private String subType;
    @SerializedName("list")
    @Expose
    private List<CategoryItemsList> list;
    @SerializedName("type")
    @Expose
    private String type;

    public String getTitle() {
        return title;
    }

    public String getSubType() {
        return subType;
    }

    public List<CategoryItemsList> getList() {
        return list;
    }

    public String getType() {
        return type;
    }
}
