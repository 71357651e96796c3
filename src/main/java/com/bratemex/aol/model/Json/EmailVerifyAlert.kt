/*
 * Gson maps a JSON object onto this class, matching each property to the key in its SerializedName
 * annotation, such as cancel_btn to cancelBtn and warning_error to warningError.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

/**
 * All six properties are nullable and default to null, so code reading them has to handle an
 * absent key.
 */
data class EmailVerifyAlert(
    @SerializedName("cancel_btn")
    val cancelBtn: CancelBtn? = null,
    @SerializedName("verify_btn")
    val verifyBtn: VerifyBtn? = null,
    @SerializedName("popup_allow")
    val popupAllow: Int? = null,
    @SerializedName("warning_error")
    val warningError: WarningError? = null,
    @SerializedName("logo")
    val logo: Logo? = null,
    @SerializedName("description")
    val description: Description? = null
)
