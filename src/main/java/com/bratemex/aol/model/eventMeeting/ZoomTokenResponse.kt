package com.bratemex.aol.model.eventMeeting

import com.google.gson.annotations.SerializedName

/**
 * A meeting join token: code 1 with the token on success.
 */
data class ZoomTokenResponse(
	@field:SerializedName("code")
	val code: Int? = null,

	@field:SerializedName("token")
	val token: String? = null
)
