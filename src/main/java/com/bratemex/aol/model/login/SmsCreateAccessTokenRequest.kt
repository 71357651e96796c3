/*
 * Request body carrying a user ID and a device ID, both non-null and required.
 */
package com.bratemex.aol.model.login

import com.google.gson.annotations.SerializedName

data class SmsCreateAccessTokenRequest(
    @SerializedName("userId")
    val userId: String,

    @SerializedName("deviceId")
    val deviceId: String
)
