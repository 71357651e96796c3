/*
 * Holds the language value sent to the server; Gson reads and writes it under the JSON key "id"
 * rather than the field's name.
 */
package com.velrino.aol.applanguage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateAppLanguage {

    @SerializedName("id")
    @Expose
    private String primary_language;

    public String getPrimary_language() {
        return primary_language;
    }

    public void setPrimary_language(String primary_language) {
        this.primary_language = primary_language;
    }
}
