/*
 * Request body with a single field that Gson writes under the key is_new_title. The field is kept
 * as a String rather than a boolean.
 */
package com.velrino.aol.dashboard.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomeReq {

    @SerializedName("is_new_title")
    @Expose
    private String isNewTitle;

    public String getIsNewTitle() {
        return isNewTitle;
    }

    public void setIsNewTitle(String isNewTitle) {
        this.isNewTitle = isNewTitle;
    }
}
