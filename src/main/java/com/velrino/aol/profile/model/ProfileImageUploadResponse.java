package com.velrino.aol.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's profile image upload response, as the server sends it (read with Gson). */
public class ProfileImageUploadResponse {
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("uri")
        @Expose
        private String uri;

        public String getUri() {
            return uri;
        }
    }
}
