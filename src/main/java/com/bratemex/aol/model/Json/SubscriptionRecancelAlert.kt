/*
 * Has the same four keys as the cancel-success alert, and a key missing from the JSON leaves its
 * property at the null default.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class SubscriptionRecancelAlert(

	@field:SerializedName("warning_icon")
	val warningIcon: WarningIcon? = null,

	@field:SerializedName("popup_allow")
	val popupAllow: Int? = null,

	@field:SerializedName("logo")
	val logo: Logo? = null,

	@field:SerializedName("description")
	val description: Description? = null
)
