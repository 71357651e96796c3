/*
 * Gson model pairing a token string with an integer status, read from the JSON fields aol_vr_token
 * and aol_vr_status.
 */
package com.velrino.aol.dashboard.home.vrIntegration.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VrResponse {

    /*"aol_vr_token": "111222333444", "aol_vr_status": 0*/
    @SerializedName("aol_vr_token")
    @Expose
    private String VrToken;

    /**
     * An aol_vr_status missing from the JSON leaves this at 0, the same as a sent 0.
     */
    @SerializedName("aol_vr_status")
    @Expose
    private int Vrstatus;

    public int getVrstatus() {
        return Vrstatus;
    }

    public void setVrstatus(int vrstatus) {
        Vrstatus = vrstatus;
    }

    public String getVrToken() {
        return VrToken;
    }

    public void setVrToken(String vrToken) {
        VrToken = vrToken;
    }
}
