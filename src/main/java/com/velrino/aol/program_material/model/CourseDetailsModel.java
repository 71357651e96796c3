package com.velrino.aol.program_material.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's course details model, as the server sends it (read with Gson). */
public class CourseDetailsModel {
}
