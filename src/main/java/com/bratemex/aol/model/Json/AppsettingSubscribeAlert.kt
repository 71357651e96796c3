/*
 * Gson model for a subscribe alert: nested objects describe its cancel and subscribe buttons,
 * warning icon, logo and description, while popup_allow is a plain integer.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class AppsettingSubscribeAlert(

	@field:SerializedName("cancel_btn")
	val cancelBtn: CancelBtn? = null,

	@field:SerializedName("warning_icon")
	val warningIcon: WarningIcon? = null,

	@field:SerializedName("popup_allow")
	val popupAllow: Int? = null,

	@field:SerializedName("logo")
	val logo: Logo? = null,

	@field:SerializedName("description")
	val description: Description? = null,

	@field:SerializedName("subscribe_btn")
	val subscribeBtn: SubscribeBtn? = null
)
