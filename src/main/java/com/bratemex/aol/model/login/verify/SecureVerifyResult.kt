/*
 * Gson maps snake_case JSON keys onto access and refresh token data plus a device list; every
 * property defaults to null, so absent keys stay null.
 */
package com.bratemex.aol.model.login.verify

import com.google.gson.annotations.SerializedName
import com.bratemex.aol.model.login.LoginTokenDeviceDetail

data class SecureVerifyResult(
    @SerializedName("access_token")
    val accessToken: SecureTokenData? = null,
    @SerializedName("refresh_token")
    val refreshToken: SecureTokenData? = null,
    @SerializedName("devices")
    val devices: List<LoginTokenDeviceDetail>? = null,
) {
    override fun toString(): String {
        return "SecureVerifyResult(accessToken=$accessToken, refreshToken=$refreshToken, devices=$devices)"
    }
}
