package com.bratemex.aol.model.login

import com.google.gson.annotations.SerializedName

/**
 * The account's device allowance, how much of it is used, and the devices.
 */
data class LoginTokenDevices(
    @SerializedName("allowedDevices") val allowedDevices: Int? = null,
    @SerializedName("usedDevices") val usedDevices: Int? = null,
    @SerializedName("deviceInfo") val deviceInfo: List<LoginTokenDeviceDetail>? = null
)
