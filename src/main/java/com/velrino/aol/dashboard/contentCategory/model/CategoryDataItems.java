/*
 * Holds one titled group of category items read by Gson, with the nested "items" array turned into
 * CategoryItemsList objects. id and languageId are Integer, so a missing or null key gives null
 * rather than 0, and a caller unboxing them must check first.
 */
package com.velrino.aol.dashboard.contentCategory.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/** The older version's category data items, as the server sends it (read with Gson). */
public class CategoryDataItems {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("language_id")
    @Expose
    private Integer languageId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("items")
    @Expose
    private List<CategoryItemsList> items;

    public Integer getId() {
        return id;
    }

    public Integer getLanguageId() {
        return languageId;
    }

    public String getTitle() {
        return title;
    }

    public List<CategoryItemsList> getItems() {
        return items;
    }
}
