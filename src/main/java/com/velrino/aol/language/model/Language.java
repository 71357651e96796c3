/*
 * Gson model for one language entry in the server's language list. Each field is filled from the
 * JSON key named in its annotation. The selected flag comes from the server and is also changed on
 * the device by the selection screen, which later reads the ids of selected entries to build the
 * update request.
 */
package com.velrino.aol.language.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.json.JSONArray;

public class Language {

    /**
     * Starts as the server's "is_selected" value; the selection screen then flips it on taps and
     * reads it when Done is pressed.
     */
    @SerializedName("is_selected")
    @Expose
    private boolean  isSelected;

    @SerializedName("app_language")
    @Expose
    private int app_language;
    @SerializedName("content_language")
    @Expose
    private int content_language;
    /**
     * Maps the "languages" key; nothing on the selection screen reads it.
     */
    @SerializedName("languages")
    @Expose
    private JSONArray language_preference;

    public JSONArray getLanguage_preference() {
        return language_preference;
    }

    public void setLanguage_preference(JSONArray language_preference) {
        this.language_preference = language_preference;
    }

    /**
     * This id, not the title, is what goes into the update request for each selected entry.
     */
    @SerializedName("id")
    @Expose
    private int aol_lang_id;
    /**
     * Shown as the row label in the selection list.
     */
    @SerializedName("title")
    @Expose
    private String aol_lang_title;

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


    public int getContent_language() {
        return content_language;
    }

    public void setContent_language(int content_language) {
        this.content_language = content_language;
    }


    public int getApp_language() {
        return app_language;
    }

    public void setApp_language(int app_language) {
        this.app_language = app_language;
    }


    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
