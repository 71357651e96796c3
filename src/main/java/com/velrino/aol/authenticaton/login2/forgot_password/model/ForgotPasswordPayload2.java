package com.velrino.aol.authenticaton.login2.forgot_password.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's forgot password payload2, as the server sends it (read with Gson). */
public class ForgotPasswordPayload2 {
    @SerializedName("email")
    @Expose
    private String email;

    public void setEmail(String email) {
        this.email = email;
    }
}
