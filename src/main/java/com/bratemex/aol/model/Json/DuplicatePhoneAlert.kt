/*
 * Uses the same parts as the subscribe popup model, with an ok button in place of a subscribe
 * button.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

/**
 * Keys missing from the JSON leave their fields null.
 */
data class DuplicatePhoneAlert(
    @SerializedName("cancel_btn") val cancelBtn: CancelBtn? = null,
    @SerializedName("warning_icon") val warningIcon: WarningIcon? = null,
    @SerializedName("ok_btn") val okBtn: OkBtn? = null,
    @SerializedName("popup_allow") val popupAllow: Int? = null,
    @SerializedName("logo") val logo: Logo? = null,
    @SerializedName("description") val description: Description? = null
)
