package com.bratemex.aol.model.eventAllowed

import com.google.gson.annotations.SerializedName

/**
 * Whether a live event may be joined; its fields come with the screens that read them.
 */
class EventAllowedResponse(
	@field:SerializedName("status") val status: String? = null,
	@field:SerializedName("current_time") val currentTime: String? = null,
	@field:SerializedName("start_time") val startTime: String? = null,
	@field:SerializedName("time_interval") val timeInterval: Any? = null
)
