/*
 * Gson reads an SMS token-refresh reply into this class; access and refresh tokens can sit at the
 * top level or inside result, and any may be null.
 */
package com.bratemex.aol.model.login

import com.google.gson.annotations.SerializedName

data class SmsRefreshTokenResponse(
    @SerializedName("code") val code: Int? = null,
    @SerializedName("msg") val msg: String? = null,
    @SerializedName("error") val error: String? = null,
    @SerializedName("result") val result: SmsRefreshTokenResult? = null,
    @SerializedName("access_token") val accessToken: SmsTokenData? = null,
    @SerializedName("refresh_token") val refreshToken: SmsTokenData? = null
)
