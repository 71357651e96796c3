/*
 * Holds the nested result of a secure login: access and refresh tokens, a device list and a phone
 * verification token.
 */
package com.bratemex.aol.model.login

import com.google.gson.annotations.SerializedName

data class SecureLoginResult(
    @SerializedName("access_token") val accessToken: SecureLoginToken? = null,
    @SerializedName("refresh_token") val refreshToken: SecureLoginToken? = null,
    @SerializedName("devices") val devices: List<LoginTokenDeviceDetail>? = null,
    @SerializedName("phoneVerificationToken") val phoneVerificationToken: String? = null
)
