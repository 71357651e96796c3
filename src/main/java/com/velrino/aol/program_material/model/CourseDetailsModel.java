package com.velrino.aol.program_material.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A course's details, as the server sends them (read with Gson): its title and its material's group. */
public class CourseDetailsModel {
    @SerializedName("group_content_id")
    @Expose
    private String group_content_id;
    @SerializedName("title")
    @Expose
    private String title;

    public String getGroup_content_id() {
        return group_content_id;
    }

    public String getTitle() {
        return title;
    }
}
