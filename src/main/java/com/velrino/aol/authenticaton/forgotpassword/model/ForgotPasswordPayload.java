package com.velrino.aol.authenticaton.forgotpassword.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's forgot password payload, as the server sends it (read with Gson). */
public class ForgotPasswordPayload {
    @SerializedName("email")
    @Expose
    private String email;

    public void setEmail(String email) {
        this.email = email;
    }
}
