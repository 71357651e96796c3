package com.velrino.aol.ErrorModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The server's error answer (read from a failed call's body with Gson), or one that a presenter
 * makes itself when the body can't be read. A status of 401 or the error "Token is invalid" signs
 * the user out.
 */
public class ErrorResponse {
    @SerializedName("statusCode")
    @Expose
    private int statusCode;
    @SerializedName("error")
    @Expose
    private String error;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "ErrorResponse{statusCode=" + statusCode + ", error='" + error + "'}";
    }
}
