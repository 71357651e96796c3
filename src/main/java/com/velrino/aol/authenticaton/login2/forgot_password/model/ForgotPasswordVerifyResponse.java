package com.velrino.aol.authenticaton.login2.forgot_password.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's forgot password verify response, as the server sends it (read with Gson). */
public class ForgotPasswordVerifyResponse {
}
