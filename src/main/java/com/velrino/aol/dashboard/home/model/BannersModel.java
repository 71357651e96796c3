/*
 * Describes one banner decoded by Gson, with each field bound to the JSON key in its annotation
 * and exposed through getters and setters. All five values, including the link id, are held as
 * strings.
 */
package com.velrino.aol.dashboard.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BannersModel {

    @SerializedName("img_src")
    @Expose
    private String img_src;

    /**
     * Read from the short key type, so renaming this field does not change the JSON it binds to.
     */
    @SerializedName("type")
    @Expose
    private String banner_type;

    /**
     * Kept as a String even though it is an id, so non-numeric values still parse without error.
     */
    @SerializedName("link_id")
    @Expose
    private String banner_link_id;

    @SerializedName("indexType")
    @Expose
    private String indexType;

    @SerializedName("title")
    @Expose
    private String title;

    public String getImg_src() {
        return img_src;
    }

    public void setImg_src(String img_src) {
        this.img_src = img_src;
    }

    public String getBanner_type() {
        return banner_type;
    }

    public void setBanner_type(String banner_type) {
        this.banner_type = banner_type;
    }

    public String getBanner_link_id() {
        return banner_link_id;
    }

    public void setBanner_link_id(String banner_link_id) {
        this.banner_link_id = banner_link_id;
    }

    public String getIndexType() {
        return indexType;
    }

    public void setIndexType(String indexType) {
        this.indexType = indexType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
