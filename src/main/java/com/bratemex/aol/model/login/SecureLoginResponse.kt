/*
 * Gson reads a secure-login reply into this class, covering status code, message, error, OTP
 * expiry, a token and a nested result.
 */
package com.bratemex.aol.model.login

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so keys missing from the JSON leave them null.
 */
data class SecureLoginResponse(
    @SerializedName("code") val code: Int? = null,
    @SerializedName("msg") val msg: String? = null,
    @SerializedName("error") val error: String? = null,
    @SerializedName("otpExpiry") val otpExpiry: Int? = null,
    @SerializedName("phoneVerificationToken") val phoneVerificationToken: String? = null,
    @SerializedName("result") val result: SecureLoginResult? = null
)
