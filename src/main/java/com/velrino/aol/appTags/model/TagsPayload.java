/*
 * Request body for saving tags: the activity fills the array with the picked ids, and Gson writes
 * it under the key "tags".
 */
package com.velrino.aol.appTags.model;

import com.google.gson.JsonArray;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TagsPayload {


    @SerializedName("tags")
    @Expose
    private JsonArray tags;

    public JsonArray getTags() {
        return tags;
    }

    public void setTags(JsonArray tags) {
        this.tags = tags;
    }
}
