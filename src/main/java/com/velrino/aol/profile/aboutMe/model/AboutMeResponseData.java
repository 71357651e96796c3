/*
 * Gson-mapped wrapper for the object stored under the JSON key "user"; it holds no logic beyond
 * its getter and setter.
 */
package com.velrino.aol.profile.aboutMe.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AboutMeResponseData {
    @SerializedName("user")
    @Expose
    private AboutMeUserResponse user;

    public AboutMeUserResponse getUser() {
        return user;
    }

    public void setUser(AboutMeUserResponse user) {
        this.user = user;
    }
}
