/*
 * Token string paired with its expiry value; either is null when absent from the JSON.
 */
package com.bratemex.aol.model.login.social

import com.google.gson.annotations.SerializedName

data class SocialToken(
    @SerializedName("expiry")
    val expiry: Long? = null,

    @SerializedName("token")
    val token: String? = null
)
