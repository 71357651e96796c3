/*
 * Gson maps nested cancel and continue button, warning, logo and description objects plus an
 * integer popup_allow value; any missing key leaves null.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class Login(
    @SerializedName("cancel_btn")
    val cancelBtn: CancelBtn? = null,
    @SerializedName("popup_allow")
    val popupAllow: Int? = null,
    @SerializedName("warning_error")
    val warningError: WarningError? = null,
    @SerializedName("logo")
    val logo: Logo? = null,
    @SerializedName("description")
    val description: Description? = null,
    @SerializedName("continue_btn")
    val continueBtn: ContinueBtn? = null
)
