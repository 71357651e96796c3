package com.bratemex.aol.model.login.verify

import com.google.gson.annotations.SerializedName

/**
 * Reply to an OTP check: code, message or error, the verified user's contact fields and, for a
 * forgotten password, the token that lets the password be reset (and its expiry).
 */
data class VerifyOtpResponse(
    @SerializedName("code") val code: Int? = null,
    @SerializedName("msg") val msg: String? = null,
    @SerializedName("error") val error: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName(value = "first_name", alternate = ["firstName"]) val firstName: String? = null,
    @SerializedName(value = "last_name", alternate = ["lastName"]) val lastName: String? = null,
    @SerializedName("contact_no") val contactNo: String? = null,
    @SerializedName("otpVerificationToken") val otpVerificationToken: String? = null,
    @SerializedName("expiry") val expiry: Long? = null
)
