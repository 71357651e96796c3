package com.velrino.aol.authenticaton.login2.aol_login_signup.signup_verifyotp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's verify otp response, as the server sends it (read with Gson). */
public class VerifyOtpResponse {
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("token")
        @Expose
        private String token;

        public String getToken() {
            return token;
        }
    }
}
