package com.bratemex.aol.model.login

import com.google.gson.annotations.SerializedName

/**
 * The user's device allowance and the devices now signed in.
 */
data class LoginTokenDevices(
    @SerializedName("allowedDevices") val allowedDevices: Int? = null,
    @SerializedName("usedDevices") val usedDevices: Int? = null,
    @SerializedName("deviceInfo") val deviceInfo: List<LoginTokenDeviceDetail>? = null,
)
