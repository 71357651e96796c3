package com.velrino.aol.authenticaton.login2.aol_login_signup.signup_verifyotp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's resend otp response, as the server sends it (read with Gson). */
public class ResendOtpResponse {
    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
