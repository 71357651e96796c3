/*
 * Holds one banner of a category screen as Gson fills it from JSON, each field read from the key
 * named in its @SerializedName, and the getters hand back the stored values unchanged. Keys
 * missing from the JSON leave the strings null and the ints 0.
 */
package com.velrino.aol.dashboard.contentCategory.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's category banner, as the server sends it (read with Gson). */
public class CategoryBanner {
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("index_type")
    @Expose
    private String indexType;
    @SerializedName("access_type")
    @Expose
    private String access_type;
    @SerializedName("link_id")
    @Expose
    private int linkId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("img_src")
    @Expose
    private String imgSrc;

    public String getType() {
        return type;
    }

    public String getIndexType() {
        return indexType;
    }

    public String getAccess_type() {
        return access_type;
    }

    public int getLinkId() {
        return linkId;
    }

    public String getTitle() {
        return title;
    }

    public String getImgSrc() {
        return imgSrc;
    }

    @SerializedName("access_value")
    private int access_value;

    public int getAccess_value() {
        return access_value;
    }
}
