/*
 * Has the same shape as the alert models, but a success_icon key takes the place of warning_icon,
 * and missing keys stay null.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class SuccessEmailVerify(

	@field:SerializedName("popup_allow")
	val popupAllow: Int? = null,

	@field:SerializedName("success_icon")
	val successIcon: SuccessIcon? = null,

	@field:SerializedName("logo")
	val logo: Logo? = null,

	@field:SerializedName("description")
	val description: Description? = null
)
