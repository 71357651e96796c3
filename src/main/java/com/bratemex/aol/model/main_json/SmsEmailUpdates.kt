/*
 * Gson model pairing a numeric is_allow value with display text.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class SmsEmailUpdates(

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("text")
	val text: String? = null
)
