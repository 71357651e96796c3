/*
 * Request body for the VR status call; Gson writes its single integer as the JSON field vrStatus.
 */
package com.velrino.aol.dashboard.home.vrIntegration.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VRPayload {
    /*"vrStatus":1*/
    @SerializedName("vrStatus")
    @Expose
    private int VrStatus;

    public int getVrStatus() {
        return VrStatus;
    }

    public void setVrStatus(int vrStatus) {
        VrStatus = vrStatus;
    }
}
