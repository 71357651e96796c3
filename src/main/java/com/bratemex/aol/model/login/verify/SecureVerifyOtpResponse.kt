/*
 * Gson model of an OTP verification reply carrying status fields, up to three verification tokens
 * and a nested result; absent keys leave fields null.
 */
package com.bratemex.aol.model.login.verify

import com.google.gson.annotations.SerializedName

data class SecureVerifyOtpResponse(
    @SerializedName("code")
    val code: Int? = null,

    @SerializedName("msg")
    val msg: String? = null,

    @SerializedName("error")
    val error: String? = null,

    @SerializedName(value = "otpVerificationToken", alternate = ["verificationToken"])
    val otpVerificationToken: String? = null,

    @SerializedName("emailVerificationToken")
    val emailVerificationToken: String? = null,

    @SerializedName("phoneVerificationToken")
    val phoneVerificationToken: String? = null,

    @SerializedName("result")
    val result: SecureVerifyResult? = null
)
