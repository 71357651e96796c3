/*
 * Gson-mapped holder of one text under the JSON key "english", readable and replaceable through
 * its accessors.
 */
package com.velrino.aol.dashboard.listen.model.audioMediaDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AudioMediaDetailsDescription {

    @SerializedName("english")
    @Expose
    private String english;

    public String getEnglish() {
        return english;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

}
