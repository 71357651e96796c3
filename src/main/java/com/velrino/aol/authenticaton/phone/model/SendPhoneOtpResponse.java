package com.velrino.aol.authenticaton.phone.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's send phone otp response, as the server sends it (read with Gson). */
public class SendPhoneOtpResponse {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("error")
    @Expose
    private String error;

    public String getMessage() {
        return message;
    }

    public String getError() {
        return error;
    }
}
