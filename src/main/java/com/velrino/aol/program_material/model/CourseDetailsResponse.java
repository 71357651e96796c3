package com.velrino.aol.program_material.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's course details response, as the server sends it (read with Gson). */
public class CourseDetailsResponse {
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("group_content_id")
        @Expose
        private String group_content_id;

        public String getGroup_content_id() {
            return group_content_id;
        }
    }
}
