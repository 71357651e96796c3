/*
 * Request body for saving intents. Gson writes the chosen intent ids under intents and the free
 * text under intent_other, and @Expose marks both fields for serializers that honor it.
 */
package com.velrino.aol.appusageIntention.model.payload;

import com.google.gson.JsonArray;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IntentUsagePayload {

    @SerializedName("intents")
    @Expose
    private JsonArray intents;
    @SerializedName("intent_other")
    @Expose
    private String otherInterest;

    public void setIntents(JsonArray intents) {
        this.intents = intents;
    }

    public void setOtherInterest(String otherInterest) {
        this.otherInterest = otherInterest;
    }
}
