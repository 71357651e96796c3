/*
 * Gson-mapped social login payload holding access and refresh tokens, each with its own expiry, a
 * device list and a phone verification token; absent keys stay null.
 */
package com.bratemex.aol.model.login.social

import com.google.gson.annotations.SerializedName
import com.bratemex.aol.model.login.LoginTokenDeviceDetail

data class SocialLoginResult(
    @SerializedName("access_token")
    val accessToken: SocialToken? = null,

    @SerializedName("refresh_token")
    val refreshToken: SocialToken? = null,

    @SerializedName("devices")
    val devices: List<LoginTokenDeviceDetail>? = null,

    @SerializedName("phoneVerificationToken")
    val phoneVerificationToken: String? = null
)
