/*
 * Gson model for the data object of a user details response, grouping the user record, whether the
 * plan is active, and the device summary.
 */
package com.velrino.aol.authenticaton.getUserdetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserDetailsData {

    @SerializedName("user")
    @Expose
    private UserDetailsUserData user;

    /**
     * The JSON key "isAolPlanActive" differs from the field name; as a primitive it reads false
     * when the key is missing.
     */
    @SerializedName("isAolPlanActive")
    @Expose
    private boolean isPlanActive;

    /**
     * Null when the response has no "device" object.
     */
    @SerializedName("device")
    @Expose
    private UserDeatilsDevice device;


    public UserDetailsUserData getUser() {
        return user;
    }

    public void setUser(UserDetailsUserData user) {
        this.user = user;
    }

    public boolean isPlanActive() {
        return isPlanActive;
    }

    public void setPlanActive(boolean planActive) {
        isPlanActive = planActive;
    }

    public UserDeatilsDevice getDevice() {
        return device;
    }

    public void setDevice(UserDeatilsDevice device) {
        this.device = device;
    }


}
