/*
 * Gson model of a device-restriction popup with cancel and clear-device buttons; it reuses
 * WarningIcon, Logo and Description, and absent keys leave fields null.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class DeviceRestriction(
    @SerializedName("cancel_btn")
    val cancelBtn: CancelBtn? = null,
    @SerializedName("warning_icon")
    val warningIcon: WarningIcon? = null,
    @SerializedName("popup_allow")
    val popupAllow: Int? = null,
    @SerializedName("cleardevice_btn")
    val cleardeviceBtn: CleardeviceBtn? = null,
    @SerializedName("logo")
    val logo: Logo? = null,
    @SerializedName("description")
    val description: Description? = null
)
