/*
 * Token string paired with its expiry value; either is null when absent from the JSON.
 */
package com.bratemex.aol.model.login.verify

import com.google.gson.annotations.SerializedName

data class SecureTokenData(
    @SerializedName("expiry")
    val expiry: Long? = null,

    @SerializedName("token")
    val token: String? = null
)
