package com.bratemex.aol.model.eventMeeting

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * Meeting details: result is a JSON object or an encrypted string, so it stays a JsonElement.
 */
data class MeetingApiResponse(
	@field:SerializedName("code")
	val code: Int? = null,

	@field:SerializedName("result")
	val result: JsonElement? = null,

	@field:SerializedName("error")
	val error: String? = null
)
