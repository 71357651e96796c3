package com.velrino.aol.authenticaton.verifyotp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's otp payload, as the server sends it (read with Gson). */
public class OtpPayload {
    @SerializedName("otp")
    @Expose
    private String otp;
    @SerializedName("u_id")
    @Expose
    private int u_id;

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setU_id(int u_id) {
        this.u_id = u_id;
    }
}
