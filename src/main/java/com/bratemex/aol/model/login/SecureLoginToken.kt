/*
 * Holds one token and its expiry, used for both access and refresh tokens.
 */
package com.bratemex.aol.model.login

import com.google.gson.annotations.SerializedName

data class SecureLoginToken(
    @SerializedName("expiry") val expiry: Long? = null,
    @SerializedName("token") val token: String? = null
)
