package com.velrino.aol.connect_gurudev.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's questionand botheration response, as the server sends it (read with Gson). */
public class QuestionandBotherationResponse {
    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
