/*
 * Request body for the OTP verify and resend calls, serialized by Gson under the JSON keys id,
 * new_user and otp; the fields are public and also reachable through plain getters and setters.
 */
package com.velrino.aol.authenticaton.login2.aol_login_signup.signup_verifyotp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyOtpPayload {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("new_user")
    @Expose
    public boolean is_new_user;
    /**
     * Serialized as a JSON number, not a string.
     */
    @SerializedName("otp")
    @Expose
    public int otp;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean is_new_user() {
        return is_new_user;
    }

    public void set_new_user(boolean is_new_user) {
        this.is_new_user = is_new_user;
    }

    public int getOtp() {
        return otp;
    }

    public void setOtp(int otp) {
        this.otp = otp;
    }
}
