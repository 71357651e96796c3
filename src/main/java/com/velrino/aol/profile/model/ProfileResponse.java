/*
 * Wraps a profile reply: Gson reads the JSON "data" object into a ProfileResponseBody, and getData
 * returns it, or null if that key was absent.
 */
package com.velrino.aol.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileResponse {
    @Expose
    @SerializedName("data")
    private ProfileResponseBody data;


    public ProfileResponseBody getData() {
        return data;
    }

    public void setData(ProfileResponseBody data) {
        this.data = data;
    }
}
