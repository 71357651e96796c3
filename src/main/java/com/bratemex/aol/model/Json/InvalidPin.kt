package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

/**
 * Nested objects stay null when their JSON key is absent.
 */
data class InvalidPin(

	@SerializedName("popup_allow")
	val popupAllow: Int? = null,

	@SerializedName("warning_error")
	val warningError: WarningError? = null,

	@SerializedName("logo")
	val logo: Logo? = null,

	@SerializedName("description")
	val description: Description? = null
)
