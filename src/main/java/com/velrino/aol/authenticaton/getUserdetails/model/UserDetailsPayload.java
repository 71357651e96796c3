package com.velrino.aol.authenticaton.getUserdetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's user details payload, as the server sends it (read with Gson). */
public class UserDetailsPayload {
    @SerializedName("model")
    @Expose
    private String model;
    @SerializedName("platform")
    @Expose
    private String platform;
    @SerializedName("registration_token")
    @Expose
    private String registrationToken;
    @SerializedName("first_time")
    @Expose
    private boolean firstTime;

    public void setModel(String model) {
        this.model = model;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setRegistrationToken(String registrationToken) {
        this.registrationToken = registrationToken;
    }

    public void setFirstTime(boolean firstTime) {
        this.firstTime = firstTime;
    }
}
