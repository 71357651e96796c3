package com.velrino.aol.profile.aboutMe.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's about me user response, as the server sends it (read with Gson). */
public class AboutMeUserResponse {
}
