package com.bratemex.aol.model.login

import com.google.gson.annotations.SerializedName

/**
 * One device signed in to the account.
 */
data class LoginTokenDeviceDetail(
    @SerializedName("deviceId") val deviceId: String? = null,
    @SerializedName("loginAt") val loginAt: String? = null,
    @SerializedName("platform") val platform: String? = null,
    @SerializedName("deviceType") val deviceType: String? = null,
    @SerializedName("makeModel") val makeModel: String? = null,
    @SerializedName("os") val os: String? = null
)
