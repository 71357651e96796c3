/*
 * Gson object carrying this device's id, model, platform, version, registration token and a
 * first-time flag. Each field goes under its serialized name. It has only setters, so code fills
 * it; unset strings stay null, and Gson leaves null fields out by default.
 */
package com.velrino.aol.authenticaton.getUserdetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's user details payload, as the server sends it (read with Gson). */
public class UserDetailsPayload {
    @SerializedName("device_id")
    @Expose
    private String device_id;
    @SerializedName("model")
    @Expose
    private String model;
    @SerializedName("platform")
    @Expose
    private String platform;
    @SerializedName("version")
    @Expose
    private String version;
    /**
     * Written as "registration_token", so renaming the Java field doesn't change the JSON.
     */
    @SerializedName("registration_token")
    @Expose
    private String registrationToken;
    /**
     * A primitive, so it is always written, as false unless it is set.
     */
    @SerializedName("first_time")
    @Expose
    private boolean firstTime;

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setRegistrationToken(String registrationToken) {
        this.registrationToken = registrationToken;
    }

    public void setFirstTime(boolean firstTime) {
        this.firstTime = firstTime;
    }
}
