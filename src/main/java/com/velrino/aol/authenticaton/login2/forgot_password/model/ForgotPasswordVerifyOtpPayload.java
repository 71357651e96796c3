package com.velrino.aol.authenticaton.login2.forgot_password.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's forgot password verify otp payload, as the server sends it (read with Gson). */
public class ForgotPasswordVerifyOtpPayload {
    @SerializedName("otp")
    @Expose
    private int otp;
    @SerializedName("id")
    @Expose
    private String id;

    public void setOtp(int otp) {
        this.otp = otp;
    }

    public void setId(String id) {
        this.id = id;
    }
}
