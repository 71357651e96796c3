/*
 * Holds alert content that Gson reads from JSON, with each JSON key mapped onto its backing field
 * through the SerializedName annotation.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class SubscriptionCancelSucccessAlert(

	@field:SerializedName("warning_icon")
	val warningIcon: WarningIcon? = null,

	@field:SerializedName("popup_allow")
	val popupAllow: Int? = null,

	@field:SerializedName("logo")
	val logo: Logo? = null,

	@field:SerializedName("description")
	val description: Description? = null
)
