/*
 * Gson model of the OTP signup reply, holding the result, message, OTP expiry, verification tokens
 * and error code. When parsing, emailVerificationToken is filled from either of its two JSON keys.
 */
package com.bratemex.aol.model.login.add_user

import com.google.gson.annotations.SerializedName
import com.bratemex.aol.model.login.SignInUserResponse

data class GenerateOtpSignupResponse(

    @SerializedName("result")
    val result: Result? = null,

    @SerializedName("msg")
    val msg: String? = null,

    @SerializedName("otpExpiry")
    val otpExpiry: Int? = null,

    @SerializedName(value = "emailVerificationToken", alternate = ["otpVerificationToken"])
    val emailVerificationToken: String? = null,

    @SerializedName("phoneVerificationToken")
    val phoneVerificationToken: String? = null,

    @SerializedName("error")
    val error: String? = null,

    @SerializedName("code")
    val code: Int? = null,

    @Transient
    val accessToken: String? = null,

    @Transient
    val refreshToken: String? = null,

    @Transient
    val userData: SignInUserResponse? = null,

    @Transient
    val loginDeviceLimitReached: Boolean = false,

    @Transient
    val signupFlowId: String? = null,
)
