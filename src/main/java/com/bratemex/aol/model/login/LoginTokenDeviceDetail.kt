package com.bratemex.aol.model.login

import com.google.gson.annotations.SerializedName

/**
 * One signed-in device of the user, as the sign-in reply lists it under result.devices.
 */
data class LoginTokenDeviceDetail(
    @SerializedName("deviceId") val deviceId: String? = null,
    @SerializedName("loginAt") val loginAt: String? = null,
    @SerializedName("platform") val platform: String? = null,
    @SerializedName("deviceType") val deviceType: String? = null,
    @SerializedName("makeModel") val makeModel: String? = null,
    @SerializedName("os") val os: String? = null,
)
