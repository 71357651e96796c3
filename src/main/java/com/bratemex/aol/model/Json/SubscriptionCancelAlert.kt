/*
 * Gson maps the subscription-cancel popup JSON onto yes and no buttons, warning icon, logo and
 * description; popup_allow is numeric and every field may be null.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class SubscriptionCancelAlert(

	@field:SerializedName("warning_icon")
	val warningIcon: WarningIcon? = null,

	@field:SerializedName("no_btn")
	val noBtn: NoBtn? = null,

	@field:SerializedName("popup_allow")
	val popupAllow: Int? = null,

	@field:SerializedName("yes_btn")
	val yesBtn: YesBtn? = null,

	@field:SerializedName("logo")
	val logo: Logo? = null,

	@field:SerializedName("description")
	val description: Description? = null
)
