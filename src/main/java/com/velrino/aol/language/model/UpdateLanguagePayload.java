/*
 * Request body for the language update: Gson writes an object whose "languages" key holds the
 * JsonArray of selected language ids.
 */
package com.velrino.aol.language.model;

import com.google.gson.JsonArray;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateLanguagePayload {

    public JsonArray getLanguages() {
        return languages;
    }

    public void setLanguages(JsonArray languages) {
        this.languages = languages;
    }

    @SerializedName("languages")
    @Expose
    private JsonArray languages;


}
