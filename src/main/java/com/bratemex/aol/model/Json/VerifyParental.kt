/*
 * Maps a JSON object to nullable fields for auto_alert, a PIN field, heading, popup_allow, logo
 * and reset button, using Gson's SerializedName keys.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON leaves it null.
 */
data class VerifyParental(

	@field:SerializedName("auto_alert")
	val autoAlert: Int? = null,

	@field:SerializedName("pin_field")
	val pinField: PinField? = null,

	@field:SerializedName("heading")
	val heading: Heading? = null,

	@field:SerializedName("popup_allow")
	val popupAllow: Int? = null,

	@field:SerializedName("logo")
	val logo: Logo? = null,

	@field:SerializedName("reset_btn")
	val resetBtn: ResetBtn? = null
)
