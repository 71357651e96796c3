package com.velrino.aol.language.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/** The older version's update language response, as the server sends it (read with Gson). */
public class UpdateLanguageResponse {
    @SerializedName("data")
    @Expose
    private List<Language> data;
    @SerializedName("message")
    @Expose
    private String message;

    public List<Language> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
