/*
 * Gson model of a delete-account popup with cancel and continue buttons; snake_case keys map
 * through SerializedName, and absent keys leave fields null.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class DeleteAccountAlert(
    @SerializedName("cancel_btn")
    val cancelBtn: CancelBtn? = null,
    @SerializedName("warning_icon")
    val warningIcon: WarningIcon? = null,
    @SerializedName("popup_allow")
    val popupAllow: Int? = null,
    @SerializedName("logo")
    val logo: Logo? = null,
    @SerializedName("description")
    val description: Description? = null,
    @SerializedName("continue_btn")
    val continueBtn: ContinueBtn? = null
)
