/*
 * Holds one splash entry that Gson reads from a JSON object. The entry has an id, a title, a
 * description, a status string and one image source for each screen density bucket, and each value
 * is read and written through a plain getter and setter.
 */
package com.velrino.aol.dynamic_splash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SplashData {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * The seven image fields run from ldpi up to xxxhdpi, and each maps to its own key. Any key
     * missing from the JSON leaves its field null.
     */
    @Expose
    @SerializedName("img_src_ldpi")
    private String img_src_ldpi;
    @Expose
    @SerializedName("img_src_mdpi")
    private String img_src_mdpi;
    @Expose
    @SerializedName("img_src_hdpi")
    private String img_src_hdpi;
    /**
     * The key and both accessors use the spelling xhpdi, and a JSON key spelled any other way
     * leaves this field null.
     */
    @Expose
    @SerializedName("img_src_xhpdi")
    private String img_src_xhpdi;
    @Expose
    @SerializedName("img_src_xxhdpi")
    private String img_src_xxhdpi;
    @Expose
    @SerializedName("img_src_xxxhdpi")
    private String img_src_xxxhdpi;

    /**
     * Status stays as raw text, and nothing in this class checks or converts its value.
     */
    @Expose
    @SerializedName("status")
    private String status;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImg_src_ldpi() {
        return img_src_ldpi;
    }

    public void setImg_src_ldpi(String img_src_ldpi) {
        this.img_src_ldpi = img_src_ldpi;
    }

    public String getImg_src_mdpi() {
        return img_src_mdpi;
    }

    public void setImg_src_mdpi(String img_src_mdpi) {
        this.img_src_mdpi = img_src_mdpi;
    }

    public String getImg_src_hdpi() {
        return img_src_hdpi;
    }

    public void setImg_src_hdpi(String img_src_hdpi) {
        this.img_src_hdpi = img_src_hdpi;
    }

    public String getImg_src_xhpdi() {
        return img_src_xhpdi;
    }

    public void setImg_src_xhpdi(String img_src_xhpdi) {
        this.img_src_xhpdi = img_src_xhpdi;
    }

    public String getImg_src_xxhdpi() {
        return img_src_xxhdpi;
    }

    public void setImg_src_xxhdpi(String img_src_xxhdpi) {
        this.img_src_xxhdpi = img_src_xxhdpi;
    }

    public String getImg_src_xxxhdpi() {
        return img_src_xxxhdpi;
    }

    public void setImg_src_xxxhdpi(String img_src_xxxhdpi) {
        this.img_src_xxxhdpi = img_src_xxxhdpi;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
