/*
 * Holds the nested part of an SMS refresh reply, with access and refresh token data plus a bare
 * token string.
 */
package com.bratemex.aol.model.login

import com.google.gson.annotations.SerializedName

data class SmsRefreshTokenResult(
    @SerializedName("access_token") val accessToken: SmsTokenData? = null,
    @SerializedName("refresh_token") val refreshToken: SmsTokenData? = null,
    @SerializedName("token") val token: String? = null
)
