/*
 * Carries a device id, an optional old device id and a type, written out under the JSON keys given
 * in @SerializedName.
 */
package com.bratemex.aol.model.login

import com.google.gson.annotations.SerializedName

/**
 * deviceId and type must always be supplied, while oldDeviceId may be left out and defaults to
 * null.
 */
data class LogoutDeviceRequest(
    @SerializedName("device_id") val deviceId: String,
    @SerializedName("oldDeviceId") val oldDeviceId: String? = null,
    @SerializedName("type") val type: String,
)
