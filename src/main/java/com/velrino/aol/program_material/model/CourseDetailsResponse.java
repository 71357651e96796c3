package com.velrino.aol.program_material.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's course details response, as the server sends it (read with Gson). */
public class CourseDetailsResponse {
    @SerializedName("data")
    @Expose
    private CourseDetailsModel data;

    public CourseDetailsModel getData() {
        return data;
    }
}
