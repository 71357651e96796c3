/*
 * Gson model for a JSON object with continue and cancel buttons, a warning, a logo, a description
 * and a popup_allow integer.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so Kotlin also generates a no-argument constructor.
 */
data class Failed(

	@field:SerializedName("cancel_btn")
	val cancelBtn: CancelBtn? = null,

	@field:SerializedName("popup_allow")
	val popupAllow: Int? = null,

	@field:SerializedName("warning_error")
	val warningError: WarningError? = null,

	@field:SerializedName("logo")
	val logo: Logo? = null,

	@field:SerializedName("description")
	val description: Description? = null,

	@field:SerializedName("continue_btn")
	val continueBtn: ContinueBtn? = null
)
