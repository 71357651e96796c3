/*
 * Gson model pairing an SMS token with its expiry; either may be absent.
 */
package com.bratemex.aol.model.login

import com.google.gson.annotations.SerializedName

data class SmsTokenData(
    @SerializedName("expiry")
    val expiry: Long? = null,
    @SerializedName("token")
    val token: String? = null
)
