/*
 * Wraps the list of devices returned inside a TV activation reply's result.
 */
package com.bratemex.aol.model.activation

import com.google.gson.annotations.SerializedName
import com.bratemex.aol.model.login.LoginTokenDeviceDetail

data class TvActivationResult(
    @SerializedName("devices")
    val devices: List<LoginTokenDeviceDetail>? = null
)
