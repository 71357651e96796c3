/*
 * Holds Gson-parsed popup JSON with cancel and yes buttons, a success icon, a logo and a
 * description, mapping each snake_case key to a nullable property.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class ProceedAlert(
    @SerializedName("cancel_btn")
    val cancelBtn: CancelBtn? = null,
    @SerializedName("popup_allow")
    val popupAllow: Int? = null,
    @SerializedName("success_icon")
    val successIcon: SuccessIcon? = null,
    @SerializedName("yes_btn")
    val yesBtn: YesBtn? = null,
    @SerializedName("logo")
    val logo: Logo? = null,
    @SerializedName("description")
    val description: Description? = null
)
