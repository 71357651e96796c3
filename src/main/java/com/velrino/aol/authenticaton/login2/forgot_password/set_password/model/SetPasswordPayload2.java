package com.velrino.aol.authenticaton.login2.forgot_password.set_password.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's set password payload2, as the server sends it (read with Gson). */
public class SetPasswordPayload2 {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("otp")
    @Expose
    private int otp;
    @SerializedName("password")
    @Expose
    private String password;

    public void setId(String id) {
        this.id = id;
    }

    public void setOtp(int otp) {
        this.otp = otp;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
