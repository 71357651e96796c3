package com.velrino.aol.authenticaton.forgotpassword.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's forgot password response, as the server sends it (read with Gson). */
public class ForgotPasswordResponse {
    @SerializedName("error")
    @Expose
    private String error;
    @SerializedName("data")
    @Expose
    private Data data;

    public String getError() {
        return error;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("u_id")
        @Expose
        private int u_id;

        public int getU_id() {
            return u_id;
        }
    }
}
