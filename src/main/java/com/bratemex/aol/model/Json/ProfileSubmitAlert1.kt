/*
 * Holds Gson-parsed JSON for a submit warning popup with cancel and verify buttons, a warning
 * icon, a logo and a description.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

/**
 * Missing keys leave their properties at the null defaults.
 */
data class ProfileSubmitAlert1(
    @SerializedName("cancel_btn")
    val cancelBtn: CancelBtn? = null,
    @SerializedName("warning_icon")
    val warningIcon: WarningIcon? = null,
    @SerializedName("verify_btn")
    val verifyBtn: VerifyBtn? = null,
    @SerializedName("popup_allow")
    val popupAllow: Int? = null,
    @SerializedName("logo")
    val logo: Logo? = null,
    @SerializedName("description")
    val description: Description? = null
)
